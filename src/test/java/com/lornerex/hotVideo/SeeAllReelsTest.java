/*
 * Builds SeeAllReelsActivity from an intent that carries a two-reel Dance category. It lays out
 * the list and checks the title on the second row, then taps that row and reads the intent it
 * started. The reels carry plain file names, because no server is involved here.
 */
package com.lornerex.hotVideo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivia.R;
import com.lornerex.hotVideo.models.ReelsCategory;
import com.lornerex.hotVideo.models.ReelsVideo;
import com.lornerex.hotVideo.ui.pager.PagerActivity;
import com.lornerex.hotVideo.ui.see.SeeAllReelsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

/** "See all" lists one category's reels, and a tapped reel opens the pager on it. */
@RunWith(RobolectricTestRunner.class)
public class SeeAllReelsTest {
    @Test
    public void listsTheCategoryAndOpensTheTappedReel() {
        ReelsVideo salsa = new ReelsVideo("Salsa", "", "salsa.jpg", "salsa.mp4", "3", "Dance");
        ReelsVideo tango = new ReelsVideo("Tango", "", "tango.jpg", "tango.mp4", "5", "Dance");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeAllReelsActivity.class)
                .putExtra("ReelsCategory", new ReelsCategory("Dance", Arrays.asList(salsa, tango)));
        Activity activity = Robolectric.buildActivity(SeeAllReelsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates no view holders until it is measured and laid out; a 1080 by 1920
        // layout leaves room for both rows, so position 1 has a holder to find.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("Tango", ((TextView) second.itemView.findViewById(R.id.txtTitle)).getText().toString());

        // Robolectric records the started activity's intent instead of launching it, so the next
        // line can read the extras the row put there.
        second.itemView.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), started.getComponent().getClassName());
        // The tapped reel and its category go under the same "ReelsVideo" and "ReelsCategory" keys
        // that the pager test passes to PagerActivity.
        assertEquals(tango, started.getParcelableExtra("ReelsVideo"));
        assertEquals("Dance", ((ReelsCategory) started.getParcelableExtra("ReelsCategory")).getName());
    }
}
