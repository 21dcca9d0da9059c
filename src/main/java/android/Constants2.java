package android;

import androidx.recyclerview.widget.DiffUtil;

public final class Constants2 {
    /**
     * For lists of plain items: an item is the same item, with the same contents, when it equals
     * the other.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };
}
