/*
 * Wraps a buffer source as a model spanning the rest of its ByteBuffer. The constructor records
 * the source position, moves the buffer's position to its limit, and records the position again as
 * the end offset, so building the model uses up the remaining bytes. close does nothing.
 */
package android;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferModel extends AbstractModel {
    public ByteBufferModel(BufferSource source, ModelContainer container) {
        ByteBuffer buffer = (ByteBuffer) source.buffer;
        long limit = buffer.limit();
        this.source = source;
        this.startOffset = source.getPosition();
        ((Buffer) buffer).position((int) limit);
        this.endOffset = source.getPosition();
        this.container = container;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String description = this.source.toString();
        return "model(" + description + ")";
    }

    static {
        ResultUtils.registerClass(ByteBufferModel.class);
    }
}
