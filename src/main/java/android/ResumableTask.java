/*
 * Holds resume state for a body that can suspend. resume stores the incoming result, flags state,
 * and runs the body again with this task.
 */
package android;

import java.io.File;
import java.io.FileOutputStream;

public final class ResumableTask extends BaseContinuation {
    public int state;
    public Object pendingResult;
    public ResumableBody delegate;
    public File tempFile;
    public FileOutputStream outputStream;
    public FileOutputStream backupStream;
    public final ResumableBody body;

    public ResumableTask(ResumableBody body, Continuation2 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object resume(Object result) {
        this.pendingResult = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, leaving the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.body.run(this, null);
    }
}
