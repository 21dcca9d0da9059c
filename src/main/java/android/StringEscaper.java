/*
 * Passes attribute keys and string values through FloatFormatter.lowerCase, with two flags
 * switching that off. DEFAULT applies it to both, while PRESERVE_ALL leaves keys and value case
 * untouched.
 */
package android;

public final class StringEscaper {
   public static final StringEscaper DEFAULT = new StringEscaper(false, false);
   public static final StringEscaper PRESERVE_ALL = new StringEscaper(true, true);
   public boolean trimmed;
   public boolean skipEscape;

   public void escapeEntries(AttributeTable attributes) {
      if (attributes != null && !this.skipEscape) {
         // The loop is bounded by attributes.size, not keys.length, so slots past size are never
         // visited.
         for(int index = 0; index < attributes.size; ++index) {
            // Keys that AttributeTable.isInternal accepts keep their exact form.
            if (!AttributeTable.isInternal(attributes.keys[index])) {
               String[] keys = attributes.keys;
               String key = keys[index];
               keys[index] = FloatFormatter.lowerCase(key);
            }
         }
      }

   }

   public String normalize(String value) {
      // Trimming happens whatever the flags are, so trimmed=true only stops the case change. A
      // null value throws here.
      value = value.trim();
      return !this.trimmed ? FloatFormatter.lowerCase(value) : value;
   }

   public StringEscaper(boolean trimmed, boolean skipEscape) {
      this.trimmed = trimmed;
      this.skipEscape = skipEscape;
   }

   /**
    * Both flags default to false, giving the same behaviour as DEFAULT.
    */
   public StringEscaper() {
   }
}
