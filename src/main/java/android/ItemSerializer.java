/*
 * Writes a SerializableItem through the context's writer and writes nothing for null; INSTANCE is
 * a shared serializer built with kind 14.
 */
package android;

public final class ItemSerializer extends ResultStatus {
    public static final ItemSerializer INSTANCE = new ItemSerializer(14);

    public ItemSerializer(int kind) {
        super(kind);
    }

    @Override
    public final void apply(SerializationContext context, Object value) {
        SerializableItem item = (SerializableItem) value;
        if (item != null) {
            context.writer.write(item);
        }

    }
}
