/*
 * Checks that the reels tab's StateViewModel builds its categories from what a local reels server
 * returns, and that a missing reels file shows up as an error instead. Each test serves a folder
 * through ReelsFixture and builds the model. It then runs the main looper until the model's
 * MainState holds a result, reads that state, and closes the server.
 */
package com.lornerex.hotVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.MainState;
import android.StateViewModel;

import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.server.ReelsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The reels tab's model reads the categories that the reels server serves. */
@RunWith(RobolectricTestRunner.class)
public class ReelsListTest {
    @Test
    public void categoriesComeFromTheServerWithTheAdSlotFourth() throws Exception {
        ReelsServer server = ReelsFixture.serve(ReelsFixture.JSON);
        StateViewModel model = new StateViewModel();
        ReelsFixture.idleUntil(() -> !((MainState) model.state.getValue()).categories.isEmpty());
        MainState state = (MainState) model.state.getValue();
        List<ReelsCategory> categories = state.categories;
        assertFalse(state.loading);
        // The served JSON has four categories, and the model adds one ad slot, which makes five;
        // the ad sits at index 3, so Travel, the fourth category served, moves to index 4.
        assertEquals(5, categories.size());
        assertEquals("Funny", categories.get(0).getName());
        assertEquals("NativeAd", categories.get(3).getName());
        assertEquals("Travel", categories.get(4).getName());
        // Dog is Funny's second video; its bare "Dog.mp4" comes back with the server's url and
        // "reels/videos/" in front.
        assertEquals(server.url() + "reels/videos/Dog.mp4", categories.get(0).getReels().get(1).getVideoPath());
        server.close();
    }

    @Test
    public void aMissingReelsFileShowsTheError() throws Exception {
        // A null JSON writes no reels.json into the served folder, so the request for it fails
        // with 404.
        ReelsServer server = ReelsFixture.serve(null);
        StateViewModel model = new StateViewModel();
        // The loop waits on the error rather than the categories, because the categories stay
        // empty when the load fails.
        ReelsFixture.idleUntil(() -> !((MainState) model.state.getValue()).error.isEmpty());
        MainState state = (MainState) model.state.getValue();
        assertFalse(state.loading);
        assertTrue(state.error, state.error.startsWith("HTTP 404"));
        assertTrue(state.categories.isEmpty());
        server.close();
    }
}
