package android;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Spans of the folder page's three-column grid: in grid mode (kind 0) a folder takes one column,
 * in list mode (kind 1) the whole row.
 */
public final class FolderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public FolderSpanLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return kind == 0 ? 1 : 3;
    }
}
