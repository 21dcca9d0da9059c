package android;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornerex.music.fragments.FoldersFragment;
import com.lornerex.music.fragments.PlaylistsFragment;
import com.lornerex.music.fragments.TracksFragment;

/**
 * A music tab's list: pull-to-refresh is allowed only while the list's first row is fully shown,
 * so scrolling back up the list does not start a refresh. The kind picks the tab: 0 folders, 1
 * playlists, 2 tracks. The layout manager must be the one installed on the list.
 */
public final class ScrollCallback extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final Object fragment;
    public final int kind;

    public ScrollCallback(LinearLayoutManager layoutManager, Object fragment, int kind) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SwipeRefreshLayout refreshLayout;
        switch (this.kind) {
            case 0:
                refreshLayout = ((FoldersFragment) this.fragment).swipeFolderFragment;
                break;
            case 1:
                refreshLayout = ((PlaylistsFragment) this.fragment).swipePlaylistsFragment;
                break;
            default:
                refreshLayout = ((TracksFragment) this.fragment).swipeRefresh;
                break;
        }
        if (refreshLayout != null) {
            refreshLayout.setEnabled(this.layoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
        }
    }
}
