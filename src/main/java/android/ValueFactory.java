/*
 * Contract to run a JsInterpreter invocation and to create a value.
 */
package android;

public interface ValueFactory {
    Builder2 execute(JsInterpreter jsInterpreter, InvocationContext context);

    Object createValue();
}
