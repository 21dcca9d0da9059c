/*
 * Pairs a fixed value with the result read from a builder at construction; reassigning
 * builder.result later is not seen here.
 */
package android;

public final class ValueHolder2 implements Holder2 {
    public final Object value;
    public Result3 result;

    public ValueHolder2(Object value, Builder3 builder) {
        this.value = value;
        this.result = builder.result;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Result3 getResult() {
        return this.result;
    }
}
