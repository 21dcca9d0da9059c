/*
 * Listens for results and completes a TaskCompletionSource, either with an error or with a token
 * built from a response.
 */
package android;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultHandler implements ResultListener {
    public final Validator validator;
    public final TaskCompletionSource completionSource;

    public TokenResultHandler(Validator validator, TaskCompletionSource taskCompletionSource) {
        this.validator = validator;
        this.completionSource = taskCompletionSource;
    }

    @Override // android.ResultListener
    public final boolean onError(Exception exc) {
        // trySetException has no effect if the task is already complete; the error is reported as
        // handled either way.
        this.completionSource.trySetException(exc);
        return true;
    }

    @Override // android.ResultListener
    public final boolean onResult(Response response) {
        // Only a status-4 response for which validate returns false completes the task; every
        // other response returns false and leaves the task untouched.
        if (response.status != 4 || this.validator.validate(response)) {
            return false;
        }
        String token = response.token;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        // setResult throws IllegalStateException if the task is already complete.
        this.completionSource.setResult(new td(token, response.expirationTimestamp, response.creationTimestamp));
        return true;
    }
}
