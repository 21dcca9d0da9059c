/*
 * Fragment that lists downloads whose status is not Completed in a two-column grid. onCreateView
 * inflates the layout and fills binding, and onViewCreated depends on that having succeeded.
 * onViewCreated sets up the adapter and grid, then observes a Room LiveData over tbl_downloads.
 * Each emission is delivered to a DownloadObserver that holds this fragment and the adapter.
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

public class DownloadRunningFragment extends Fragment {
    
    public DownloadListBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(com.ixvivia.R.layout.fragment_download_running, container, false);
        // i always holds the ID being looked up, so the exception names the view that was missing.
        // For example, if recyclerView is found but tvNoItems is not, i is tvNoItems when the
        // throw runs.
        int i = com.ixvivia.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(com.ixvivia.R.id.recyclerView, inflate);
        if (recyclerView != null) {
            i = com.ixvivia.R.id.tvNoItems;
            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildById(com.ixvivia.R.id.tvNoItems, inflate);
            if (materialTextView != null) {
                binding = new DownloadListBinding((FrameLayout) inflate, recyclerView, materialTextView);
                return (FrameLayout) inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context requireContext = requireContext();
        DownloadItemCallback resultRunnable = new DownloadItemCallback(this, 25, requireContext);
        DownloadAdapter downloadsAdapter = new DownloadAdapter(requireContext, com.ixvivia.R.layout.raw_item_downloads, resultRunnable);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext, 2));
        // A null item animator turns off RecyclerView's add, remove and change animations for this
        // list.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(downloadsAdapter);
        BrowserDatabase dao = BrowserDatabase.getInstance();
        // downloads that are not completed yet, observed while the view lives
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_downloads WHERE NOT status='Completed'", 0);
        // Listing tbl_downloads makes the query run again whenever Room invalidates that table.
        // Under SQL rules, NOT status='Completed' is not true for a NULL status, so rows with no
        // status are left out. The observer is tied to the view lifecycle, so it stops when the
        // view is destroyed.
        dao.getInvalidationTracker().createLiveData(new String[]{"tbl_downloads"}, false, new DownloadQueryCallable(dao, query, 3)).observe(getViewLifecycleOwner(), new DownloadObserver(this, 1, downloadsAdapter));
    }

}
