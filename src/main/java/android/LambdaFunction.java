/*
 * Base for lambdas whose arity is fixed at 2 in the constructor.
 */
package android;

/** Base class for lambdas taking two arguments. */
public abstract class LambdaFunction extends LambdaBase implements FunctionBase {
  public final int arity;

  public LambdaFunction(Continuation2 completion) {
    super(completion);
    this.arity = 2;
  }

  @Override
  public int getArity() {
    return arity;
  }

  @Override
  public String toString() {
    String result;
    // Without a completion the lambda is rendered by ReflectionFactory; with one, the superclass's
    // string form is used.
    if (completion == null) {
      result = ReflectionFactory.renderLambdaToString(this);
    } else {
      result = super.toString();
    }
    return result;
  }
}
