package android;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A no-op group click listener to disable the group expansion on single click.
 */
public final class NoOpGroupClickListener implements ExpandableListView.OnGroupClickListener {

  @Override
  public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    // Returning true marks the click as handled, so the group never expands or collapses on click.
    return true;
  }
}
