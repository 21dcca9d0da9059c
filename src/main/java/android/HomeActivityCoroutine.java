/*
 * Continuation object for HomeActivity.showContinueDialog. invokeSuspend stores the resumed value
 * and sets the sign bit of label. It then calls showContinueDialog again, passing itself as the
 * continuation and null for the other two arguments.
 */
package android;

import com.lornerex.videoplayer.HomeActivity;

public final class HomeActivityCoroutine extends BaseContinuation {
    public final HomeActivity activity;
    public HomeActivity owner;
    public int label;
    public Object result;

    public HomeActivityCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = HomeActivity.DEFAULT_VALUE;
        return this.activity.showContinueDialog(this, null, null);
    }
}
