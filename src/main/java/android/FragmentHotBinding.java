/*
 * Holds seven views of the hot page, passed in by its creator. Each one is a plain View, so
 * callers cast them to the types they need; the constructor only stores them in the given order.
 */
package android;

import android.view.View;

/**
 * The views of fragment_hot that HotFragment binds.
 */
public final class FragmentHotBinding {
    public final View root;
    public final View btnRetry;
    public final View llLoading;
    public final View llRetry;
    public final View rvCategory;
    public final View txtNoData;
    public final View txtRetry;

    public FragmentHotBinding(View root, View btnRetry, View llLoading, View llRetry, View rvCategory, View txtNoData, View txtRetry) {
        this.root = root;
        this.btnRetry = btnRetry;
        this.llLoading = llLoading;
        this.llRetry = llRetry;
        this.rvCategory = rvCategory;
        this.txtNoData = txtNoData;
        this.txtRetry = txtRetry;
    }
}
