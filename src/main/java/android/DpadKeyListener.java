/*
 * Key listener that moves the selection in an AudioListAdapter by one row when a D-pad key is
 * pressed. It passes the RecyclerView's current layout manager to AudioListAdapter.moveSelection.
 */
package android;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DpadKeyListener implements View.OnKeyListener {
   public final AudioListAdapter adapter;
   public final RecyclerView recyclerView;

   public DpadKeyListener(AudioListAdapter adapter, RecyclerView recyclerView) {
      this.adapter = adapter;
      this.recyclerView = recyclerView;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
      // Only ACTION_DOWN (0) events move the selection, so releasing the key does not move it
      // again.
      if (event.getAction() == 0) {
         // 20 is KEYCODE_DPAD_DOWN, 19 is KEYCODE_DPAD_UP
         if (keyCode == 20) {
            return AudioListAdapter.moveSelection(this.adapter, layoutManager, 1);
         }

         if (keyCode == 19) {
            return AudioListAdapter.moveSelection(this.adapter, layoutManager, -1);
         }
      }

      // Other keys and actions return false, so the view's default key handling still runs.
      return false;
   }
}
