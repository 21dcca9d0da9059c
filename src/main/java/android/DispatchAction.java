package android;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The albums tab's pull-to-refresh (kind 0): hides the indicator and has the library's view model
 * load the albums again; its observer then redraws the tab.
 */
public final class DispatchAction implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object fragment;
    public final Object activity;
    public final Object refreshLayout;

    public DispatchAction(int kind, Object fragment, Object activity, Object refreshLayout) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onRefresh() {
        Activity host = (Activity) this.activity;
        ((SwipeRefreshLayout) this.refreshLayout).setRefreshing(false);
        new ViewModelProvider((ViewModelStoreOwner) host).get(MusicLibraryViewModel.class).refresh(host);
    }
}
