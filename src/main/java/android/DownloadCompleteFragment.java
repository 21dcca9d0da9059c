/*
 * Fragment that shows completed downloads in a two-column grid and keeps the grid current from the
 * database. onCreateView builds a view binding from the inflated layout, and onViewCreated wires
 * an adapter to Room LiveData whose observer feeds results into that adapter for the lifetime of
 * the view.
 */
package android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.lornerex.browser.database.BrowserDatabase;
import com.google.android.material.textview.MaterialTextView;

public class DownloadCompleteFragment extends Fragment {
    public DownloadListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixvivia.R.layout.fragment_download_complete, container, false);
        // id tracks the view being looked up, so the thrown exception names whichever required
        // view was missing first.
        int id = com.ixvivia.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(com.ixvivia.R.id.recyclerView, view);
        if (recyclerView != null) {
            id = com.ixvivia.R.id.tvNoItems;
            MaterialTextView noItemsView = (MaterialTextView) ViewLookup.findChildViewById(com.ixvivia.R.id.tvNoItems, view);
            if (noItemsView != null) {
                // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout root = (FrameLayout) view;
                binding = new DownloadListBinding(root, recyclerView, noItemsView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = requireContext();

        DownloadItemCallback downloadCallback = new DownloadItemCallback(this, 24, context);

        DownloadAdapter downloadAdapter = new DownloadAdapter(context, com.ixvivia.R.layout.raw_item_downloads, downloadCallback);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // A null item animator means list updates redraw without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(downloadAdapter);

        BrowserDatabase dao = BrowserDatabase.getInstance();

        // The room database query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_downloads WHERE status='Completed' ORDER BY id DESC", 0);

        // The query has no placeholders, hence zero bind arguments; rows come newest first by
        // descending id.
        DownloadQueryCallable downloadContent = new DownloadQueryCallable(dao, statement, 2);
        // Room re-runs the query whenever tbl_downloads is invalidated; observing with the view
        // lifecycle owner stops updates once the view is destroyed.
        dao.getInvalidationTracker().createLiveData(new String[]{"tbl_downloads"}, false, downloadContent)
                .observe(getViewLifecycleOwner(), new DownloadObserver(this, 0, downloadAdapter));

    }
}
