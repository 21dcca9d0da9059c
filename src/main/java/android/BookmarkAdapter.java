package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/**
 * The bookmarks grid of a browser tab's home page (layout_add_bookmark): a tap opens the bookmark
 * in the tab, a long press offers to delete it.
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
        BookmarkItem bookmark = getItem(position);
        holder.tvTitle.setText(bookmark.title);
        holder.itemView.setOnClickListener(v -> this.fragment.loadUrl(bookmark.url, bookmark.title));
        holder.itemView.setOnLongClickListener(new BookmarkLongClickListener(this.fragment, false, holder.itemView.getContext(), bookmark));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialTextView tvTitle;

        public Holder(View view) {
            super(view);
            this.tvTitle = view.findViewById(com.ixvivia.R.id.tvTitle);
        }
    }
}
