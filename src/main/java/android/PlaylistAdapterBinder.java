/*
 * Binds list rows for an AddVideoPlaylist screen, and the action picks the row kind. Action 0
 * fills a folder card with a title and a video count and passes clicks to ActionClickListener5.
 * Any other action fills a video row from a MediaFileInfo with thumbnail, name, duration and size,
 * and wires its checkbox and card to PlaylistCheckListener. Each call returns kotlin.Unit, and the
 * third argument is only null-checked.
 */
package android;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.lornerex.videoplayer.homeVideo.AddVideoPlaylist;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistAdapterBinder implements Callback5 {

    public final int action;
    public final AddVideoPlaylist activity;

    public PlaylistAdapterBinder(AddVideoPlaylist addVideoPlaylist, int i) {
        this.action = i;
        this.activity = addVideoPlaylist;
    }

    @Override
    public final Object bind(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddVideoPlaylist addVideoPlaylist = this.activity;
        switch (this.action) {
            case 0:
                int i = AddVideoPlaylist.INIT_FLAG;
                Intrinsics.checkNotNullParameter(addVideoPlaylist, "this$0");
                Intrinsics.checkNotNullParameter(obj, "holder");
                Intrinsics.checkNotNullParameter(obj2, "item");
                Intrinsics.checkNotNullParameter(obj3, "<unused var>");
                // The holder is cast to View and bound directly, so callers must pass the row view
                // itself.
                FolderGridBinding binding = FolderGridBinding.bind((View) obj);
                kotlin.Pair wm = (kotlin.Pair) obj2;
                // The item is a Pair whose second holds the folder's videos and whose first holds its name.
                List<MediaFileInfo> list = (List) wm.getSecond();
                CharSequence charSequence = (CharSequence) wm.getFirst();
                binding.titleText.setText(charSequence);
                // The count joins the list size, a space and the videos string; e.g. 3 items give
                // "3 " followed by that string.
                binding.countText.setText(list.size() + " " + addVideoPlaylist.getString(com.ixvivia.R.string.videos));
                // A card click is handed to ActionClickListener5 with the activity, 0 and this
                // folder's list.
                binding.card.setOnClickListener(new ActionClickListener5(addVideoPlaylist, 0, list));
                return unit;
            default:
                int i2 = AddVideoPlaylist.INIT_FLAG;
                Intrinsics.checkNotNullParameter(addVideoPlaylist, "this$0");
                Intrinsics.checkNotNullParameter(obj, "holder");
                Intrinsics.checkNotNullParameter(obj2, "item");
                Intrinsics.checkNotNullParameter(obj3, "<unused var>");
                View view = (View) obj;
                // i3 tracks the id being looked up, so when a lookup returns null the exception
                // names the view that was missing.
                int i3 = com.ixvivia.R.id.cbSelect;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewLookup.findChildViewById(com.ixvivia.R.id.cbSelect, view);
                if (materialCheckBox != null) {
                    i3 = com.ixvivia.R.id.ivFav;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(com.ixvivia.R.id.ivFav, view);
                    if (appCompatImageView != null) {
                        i3 = com.ixvivia.R.id.ivFileImage;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewLookup.findChildViewById(com.ixvivia.R.id.ivFileImage, view);
                        if (imageFilterView != null) {
                            i3 = com.ixvivia.R.id.ivFileSize;
                            MaterialTextView materialTextView = (MaterialTextView) ViewLookup.findChildViewById(com.ixvivia.R.id.ivFileSize, view);
                            if (materialTextView != null) {
                                i3 = com.ixvivia.R.id.tvDuration;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewLookup.findChildViewById(com.ixvivia.R.id.tvDuration, view);
                                if (materialTextView2 != null) {
                                    i3 = com.ixvivia.R.id.tvFileName;
                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewLookup.findChildViewById(com.ixvivia.R.id.tvFileName, view);
                                    if (materialTextView3 != null) {
                                        // The root view is cast to the card itself, so the row's
                                        // root must be a MaterialCardView.
                                        MaterialCardView materialCardView = (MaterialCardView) view;
                                        // The checkbox is held in a Ref.ObjectRef, so both
                                        // listeners built below share one reference to it.
                                        kotlin.jvm.internal.Ref.ObjectRef checkBoxRef = new kotlin.jvm.internal.Ref.ObjectRef();
                                        checkBoxRef.element = materialCheckBox;
                                        MediaFileInfo mediaFileInfo = (MediaFileInfo) obj2;
                                        // Glide loads a thumbnail from the file path into the
                                        // image view and shows the thumbnail drawable until it
                                        // arrives.
                                        com.bumptech.glide.Glide.with(addVideoPlaylist).load(mediaFileInfo.path).placeholder(com.ixvivia.R.drawable.thumbnail).into(imageFilterView);
                                        materialTextView3.setText(mediaFileInfo.name);
                                        ToastUtils toastUtils = ToastUtils.INSTANCE;
                                        // Duration and size are strings parsed with
                                        // Long.parseLong; a null or non-numeric value throws
                                        // NumberFormatException, and the steps after it do not
                                        // run.
                                        materialTextView2.setText(VideoUtils.formatDuration(Long.parseLong(mediaFileInfo.duration)));
                                        materialTextView.setText(VideoUtils.formatFileSize(Long.parseLong(mediaFileInfo.size)));
                                        // Two listeners are built: the checkbox's takes the ref
                                        // first, the card's takes the file first, and both take
                                        // the activity in the middle.
                                        materialCheckBox.setOnClickListener(new PlaylistCheckListener(checkBoxRef, addVideoPlaylist, mediaFileInfo));
                                        // ivFav shows only for order 99, and the checkbox is
                                        // hidden when order equals playlistId. 0 is VISIBLE and
                                        appCompatImageView.setVisibility(mediaFileInfo.order == 99 ? View.VISIBLE : View.GONE);
                                        // Example: with playlistId 5, a file whose order is 5
                                        // shows no checkbox, and one whose order is 99 shows the
                                        // favourite icon and a checkbox.
                                        materialCheckBox.setVisibility(mediaFileInfo.order == addVideoPlaylist.playlistId ? View.GONE : View.VISIBLE);
                                        materialCardView.setOnClickListener(new PlaylistCheckListener(mediaFileInfo, addVideoPlaylist, checkBoxRef));
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns i3 into the
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
        }
    }
}
