package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * The bookmarks grid of a browser tab's home page (layout_add_bookmark), ending in the "add
 * bookmark" card (a null item, which ListConsumer kind 1 appends). DispatchCallback kind 16 binds
 * the rows: a tap opens the bookmark in the tab or, on the add card, the add-bookmark dialog; a
 * long press offers to delete a bookmark.
 */
public final class BookmarkAdapter extends ListAdapter<BookmarkItem, BookmarkAdapter.Holder> {
    public final WebViewFragment fragment;

    public BookmarkAdapter(WebViewFragment fragment) {
        super(new DiffUtil.ItemCallback<BookmarkItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull BookmarkItem oldItem, @NonNull BookmarkItem newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull BookmarkItem oldItem, @NonNull BookmarkItem newItem) {
                return Objects.equals(oldItem.title, newItem.title) && Objects.equals(oldItem.url, newItem.url);
            }
        });
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(com.ixvivia.R.layout.layout_add_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        new DispatchCallback(this.fragment, 16, holder.itemView.getContext()).onBind(getItem(position), holder);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
