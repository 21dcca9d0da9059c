/*
 * Immutable record of a stored event: its numeric id, the EventQuery it belongs to and its
 * EventPayload. It is compared, hashed and printed field by field.
 */
package android;

public final class PersistedEvent {
   public final long eventId;
   public final EventQuery transportContext;
   public final EventPayload event;

   public PersistedEvent(long eventId,
                         EventQuery transportContext, EventPayload event) {
      this.eventId = eventId;
      this.transportContext = transportContext;
      this.event = event;
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof PersistedEvent) {
         PersistedEvent other = (PersistedEvent)o;
         return this.eventId == other.eventId && this.transportContext.equals(other.transportContext) && this.event.equals(other.event);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      long id = this.eventId;
      // The long id is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does;
      // id 1, for example, gives 1. The other fields follow the same multiply-by-1000003-and-XOR
      // pattern.
      return (((int)(id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
   }

   public final String toString() {
      return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
   }
}
