/*
 * Returns the interpreter's json field, failing in checkNotNull if it is still null.
 */
package android;

import org.json.JSONObject;

public final class JsonObjectSupplier implements Provider2 {
  public final JsInterpreter interpreter;

  public JsonObjectSupplier(JsInterpreter interpreter) {
    this.interpreter = interpreter;
  }

  @Override
  public final Object getJson() {
    JSONObject json = (JSONObject) interpreter.json;
    Preconditions.checkNotNull(json);
    return json;
  }
}
