/*
 * Opens PagerActivity on the middle reel of a three-reel category and checks that its page plays.
 * It then fake-drags the pager forward one page and checks that the third reel plays and the
 * second no longer does. The reels and the category reach the activity only as intent extras, and
 * the fixture server provides just the urls they point at. player() walks the fragment tree from
 * the activity's nav host, through its primary navigation fragment, to the page fragment tagged
 * "f" plus the position, then takes the player from that page's PlayerView.
 */
package com.lornerex.hotVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivia.R;
import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.hotVideo.server.ReelsServer;
import com.lornerex.hotVideo.ui.pager.PagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The pager opens on the chosen reel and plays it; a swipe moves to the next reel and plays that. */
@RunWith(RobolectricTestRunner.class)
public class ReelsPagerTest {
    @Test
    public void playsTheChosenReelThenTheNextOnASwipe() throws Exception {
        ReelsServer server = ReelsFixture.serve(ReelsFixture.JSON);
        ReelsVideo cat = reel(server, "Cat"), dog = reel(server, "Dog"), owl = reel(server, "Owl");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class)
                .putExtra("ReelsCategory", new ReelsCategory("Funny", Arrays.asList(cat, dog, owl)))
                .putExtra("ReelsVideo", dog);
        // setup() takes the activity through create, start and resume, so the pager and its first
        // pages exist before the looper is idled.
        ActivityController<PagerActivity> controller = Robolectric.buildActivity(PagerActivity.class, intent).setup();
        FragmentActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        // Dog is at index 1 of the list passed in the category extra, so the pager must open on
        // page 1.
        assertEquals(1, viewPager.getCurrentItem());
        Player first = player(activity, 1);
        assertEquals(dog.getVideoPath(), first.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(first.getPlayWhenReady());

        viewPager.beginFakeDrag();
        // The drag is sized by the pager's height, since its pages move vertically; a negative
        // offset of 80% of the height carries the pager well past halfway toward the next page, so
        // it settles there.
        viewPager.fakeDragBy(-viewPager.getHeight() * 0.8f);
        viewPager.endFakeDrag();
        ShadowLooper.idleMainLooper();
        // A further second of main-looper time lets the settle animation and the page callbacks
        // finish before the current item is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, viewPager.getCurrentItem());
        Player next = player(activity, 2);
        assertEquals(owl.getVideoPath(), next.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(next.getPlayWhenReady());
        // The first player is the one taken before the swipe, so leaving its page must have
        // stopped it playing.
        assertFalse(first.getPlayWhenReady());
        // The activity is taken through pause, stop and destroy before the server shuts down.
        controller.pause().stop().destroy();
        server.close();
    }

    /**
     * Builds a reel like the fixture's JSON entries, with likes "7" and category Funny, but with
     * full thumb and video urls under the server's reels paths.
     */
    private static ReelsVideo reel(ReelsServer server, String title) {
        return new ReelsVideo(title, "about " + title, server.url() + "reels/thumbs/" + title + ".jpg",
                server.url() + "reels/videos/" + title + ".mp4", "7", "Funny");
    }

    /** The player of the pager's page: the pager's adapter tags each page's fragment "f" and its position. */
    private static Player player(FragmentActivity activity, int page) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Fragment pagerFragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment reel = pagerFragment.getChildFragmentManager().findFragmentByTag("f" + page);
        // The page must be resumed as well as present, so a page the pager only keeps nearby fails
        // here.
        assertTrue(reel.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        View view = reel.requireView();
        return ((PlayerView) view.findViewById(R.id.exoPlayerVIew)).getPlayer();
    }
}
