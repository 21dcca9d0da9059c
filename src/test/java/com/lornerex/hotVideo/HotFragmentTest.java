/*
 * Both tests start a reels server through ReelsFixture, open home on its reels tab with showTab,
 * poll with idleUntil until the asynchronously loaded result shows, and close the server at the
 * end. The first test lays out the category list and a nested reels row so that view holders
 * exist. It then clicks through to see all and to the pager, and checks the parcelable each intent
 * carries. The second test expects an HTTP 404 error view, rewrites the served JSON and checks
 * that retry brings back the five categories.
 */
package com.lornerex.hotVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvivia.R;
import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.hotVideo.server.ReelsServer;
import com.lornerex.hotVideo.ui.pager.PagerActivity;
import com.lornerex.hotVideo.ui.see.SeeAllReelsActivity;
import com.lornerex.videoplayer.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The reels tab shows the categories the reels server serves, and opens "see all" and the pager. */
@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {
    /** Home, launched through the manifest as the launcher opens it, with its reels tab chosen. */
    private static FragmentActivity showTab() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tvHot).performClick();
        // The tab click can post work to the main looper; idling runs it before the pager's page
        // is read, and page 1 is the reels tab.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        return activity;
    }

    /**
     * Forces a measure and layout at a fixed 1080 by 1920 so the list binds and attaches its
     * visible rows; without this, findViewHolderForAdapterPosition can return null.
     */
    private static RecyclerView laidOut(FragmentActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheServedCategoriesAndOpensSeeAllAndThePager() throws Exception {
        // The server is started before showTab, so the served data is ready whenever the tab asks
        // for it.
        ReelsServer server = ReelsFixture.serve(ReelsFixture.JSON);
        FragmentActivity activity = showTab();
        RecyclerView categories = activity.findViewById(R.id.rvCategory);
        // The categories arrive after a background load, so the count is polled rather than read
        // once; five entries are expected from the fixture JSON.
        ReelsFixture.idleUntil(() -> categories.getAdapter().getItemCount() == 5);
        assertEquals(1, categories.getAdapter().getItemViewType(3));
        RecyclerView.ViewHolder funny = laidOut(activity, R.id.rvCategory).findViewHolderForAdapterPosition(0);
        assertEquals("Funny", ((TextView) funny.itemView.findViewById(R.id.txtCategory)).getText().toString());

        funny.itemView.findViewById(R.id.txtSeeAll).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the reel's click
        // gets the pager's intent rather than this one again.
        Intent seeAll = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SeeAllReelsActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("Funny", ((ReelsCategory) seeAll.getParcelableExtra("ReelsCategory")).getName());

        RecyclerView reels = funny.itemView.findViewById(R.id.recyclerView);
        // The nested row is laid out on its own, 400 high, so the reel at position 1 has a holder
        // to click.
        reels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        reels.layout(0, 0, 1080, 400);
        reels.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pager = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals("Dog", ((ReelsVideo) pager.getParcelableExtra("ReelsVideo")).getTitle());
        server.close();
    }

    @Test
    public void aServerErrorShowsRetryAndRetryLoadsAgain() throws Exception {
        ReelsServer server = ReelsFixture.serve(null);
        FragmentActivity activity = showTab();
        TextView error = activity.findViewById(R.id.txtRetry);
        // The error text is empty until the failed load reports, so its length is polled before
        // the retry and loading views are checked.
        ReelsFixture.idleUntil(() -> error.getText().length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRetry).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llLoading).getVisibility());
        assertTrue(error.getText().toString().startsWith("HTTP 404"));

        // This changes what the still-running server serves, so the retry's new request gets the
        // fixture JSON.
        ReelsFixture.write(ReelsFixture.JSON);
        activity.findViewById(R.id.btnRetry).performClick();
        RecyclerView categories = activity.findViewById(R.id.rvCategory);
        ReelsFixture.idleUntil(() -> categories.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, activity.findViewById(R.id.llRetry).getVisibility());
        server.close();
    }
}
