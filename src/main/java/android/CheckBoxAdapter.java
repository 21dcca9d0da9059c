package android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lornerex.videoplayer.gallery.GalleryMainActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The gallery's rows. Mode 0 is the folder grid: a row names its folder and opens it. Mode 1 is
 * the file list: a row names its file and its check box marks it chosen.
 */
public final class CheckBoxAdapter extends RecyclerView.Adapter<PostViewHolder> {
    public final GalleryMainActivity activity;
    public ArrayList posts;
    public final int mode;

    public CheckBoxAdapter(GalleryMainActivity activity, ArrayList posts, int mode) {
        this.activity = activity;
        this.posts = posts;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return posts.size();
    }

    @Override
    public final PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(PostViewHolder holder, int position) {
        AudioItem post = (AudioItem) posts.get(position);
        ItemBinding binding = holder.binding;
        MaterialCheckBox checkBox = (MaterialCheckBox) binding.checkBox;
        if (mode == 0) {
            ((MaterialTextView) binding.tvName).setText(post.bucket);
            // 8 is View.GONE: folders are opened, not chosen.
            checkBox.setVisibility(View.GONE);
            binding.root.setOnClickListener(new ActionClickListener5(activity, 9, post));
        } else {
            ((MaterialTextView) binding.tvName).setText(new File(post.path).getName());
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(activity.selectedItems.contains(post.path));
            binding.root.setOnClickListener(new CheckBoxClickListener(holder, activity, post, this, 0));
            checkBox.setOnClickListener(new CheckBoxClickListener(holder, activity, post, this, 1));
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    /** Rebinds the rows, so each check box shows whether its file is still chosen. */
    public final void notifySelectionChanged() {
        notifyDataSetChanged();
    }
}
