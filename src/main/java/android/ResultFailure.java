package android;

public final class ResultFailure {
    /**
     * One shared instance, so every use of FAILURE refers to the same cause.
     */
    public static final ResultFailure FAILURE = new ResultFailure(new FailureCause("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public ResultFailure(Throwable th) {
        // reading the flag makes sure Holder4 is initialised first
        boolean captureCauses = Holder4.captureCauses;
        // A null cause throws NullPointerException here, so cause is never null.
        th.getClass();
        this.cause = th;
    }
}
