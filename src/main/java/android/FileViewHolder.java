/*
 * Binds one file row in a list. Tapping a directory makes it the adapter's current directory,
 * clears the adapter's entries and selection, and refreshes. Taps on plain files and long presses
 * do nothing.
 */
package android;

import android.view.View;
import android.widget.TextView;

import java.io.File;

public class FileViewHolder extends androidx.recyclerview.widget.j implements View.OnClickListener, View.OnLongClickListener {
  public Object item;
  public final FileAdapter adapter;
  public final View icon;
  public final TextView label;

  @Override
  public void onClick(View view) {
    FileAdapter adapter = this.adapter;
    adapter.getClass();

    File file = (File) this.item;
    boolean was = file.isDirectory();
    if (was) {
      // Entries and selection are cleared before refresh, so rows and selections from the previous
      // directory do not carry over.
      adapter.currentDir = this.item;
      adapter.entries.clear();
      adapter.selected.clear();
      adapter.refresh();
      return;
    }
  }

  @Override
  public boolean onLongClick(View view) {
    this.adapter.getClass();
    // Returning false leaves the long press unconsumed.
    return false;
  }

  public FileViewHolder(FileAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);

    // The row layout must contain both an icon view and a text1 text view.
    int iconId = com.ixvivia.R.id.item_icon;
    this.icon = itemView.findViewById(iconId);

    int textId = android.R.id.text1;
    this.label = (TextView) itemView.findViewById(textId);
  }
}
