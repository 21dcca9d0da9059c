/*
 * Refuses to write or read java.lang.Class values by throwing UnsupportedOperationException. A
 * Class that reaches this adapter therefore means no dedicated type adapter was registered for it.
 */
package android;

public final class ClassTypeAdapter extends TypeAdapterHolder {
    @Override
    public final void write(JsonOutput output, Object obj) {
        // obj must be a non-null Class, otherwise the cast or getName() fails before the message
        // is built.
        Class cls = (Class) obj;
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + cls.getName() + ". Forgot to register a type adapter?\nSee " + CurveFitter.guideUrl("java-lang-class-unsupported"));
    }

    @Override
    public final Object read(JsonInput input) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?\nSee " + CurveFitter.guideUrl("java-lang-class-unsupported"));
    }
}
