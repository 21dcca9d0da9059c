/*
 * One RecyclerView adapter serves four different lists, chosen by viewKind when the adapter is
 * built: 0 for video and folder rows in a VideoFolderFragment, 1 for selectable scan folders in
 * FolderSelectActivity, 2 for track-queue images in a FragmentActivity, and 3 for saved media in
 * SavedWAActivity. Each public constructor fixes the kind, its context and its list.
 * onCreateViewHolder then inflates and binds the matching layout, and onBindViewHolder casts the
 * item and the context to the types that kind expects. Folder selection is shared with other
 * screens through the static ScanActivity.selectedFolders collection and through flags on the
 * activity.
 */
package android;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.music.FolderSelectActivity;
import com.lornerex.music.ScanActivity;
import com.lornerex.music.services.MusicService;
import com.lornerex.videoplayer.waSaver.SavedWAActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixvivia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind, the context type, the item type and the holder type must always agree, because every
 * method casts them according to viewKind alone.
 */
public final class FolderSelectAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance: 0 videos, 1 folders, 2 queue tracks. Any other value takes the
     * saved-media branches, and the SavedWAActivity constructor passes 3.
     */
    public final int viewKind;
    /**
     * The element type depends on viewKind. Kinds 1 to 3 cast this to ArrayList, so only the
     * kind-0 list may be some other List. It is public and non-final so that it can be replaced
     * after construction.
     */
    public List items;
    /**
     * Cast per kind to VideoFolderFragment, FolderSelectActivity, FragmentActivity or
     * SavedWAActivity.
     */
    public final Object context;

    /**
     * Every public constructor passes through here, so their null checks run only after the fields
     * are already set.
     */
    private FolderSelectAdapter(int i, Object obj, List list) {
        this.viewKind = i;
        this.context = obj;
        this.items = list;
    }

    /**
     * Builds a queue-image adapter (kind 2) over the given tracks.
     */
    public FolderSelectAdapter(ArrayList items, FragmentActivity context) {
        this(2, context, (List) items);
        Intrinsics.checkNotNullParameter(items, "items");
    }

    /**
     * Builds a folder-selection adapter (kind 1). The FolderSelectActivity becomes the context,
     * while the second activity is only null-checked.
     */
    public FolderSelectAdapter(FolderSelectActivity activity, Activity activity2, ArrayList<SelectFolder> arrayList) {
        this(1, activity, (List) arrayList);
        Intrinsics.checkNotNullParameter(activity2, "activity");
    }

    /**
     * viewType is ignored; the layout and binding come only from viewKind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewKind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_video_list, parent, false);
                AppFiles videoBinding = AppFiles.bind(inflate);
                return new ItemViewHolder2(videoBinding);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_select_folder, parent, false);
                // i holds the ID of the view being looked up, so the exception below names the
                // first view that is missing.
                int i = R.id.folderPath;
                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChild(R.id.folderPath, inflate2);
                if (materialTextView != null) {
                    i = R.id.folderRadio;
                    MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewFinder.findChild(R.id.folderRadio, inflate2);
                    if (materialRadioButton != null) {
                        i = R.id.folderTitle;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChild(R.id.folderTitle, inflate2);
                        if (materialTextView2 != null) {
                            i = R.id.folderTraks;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChild(R.id.folderTraks, inflate2);
                            if (materialTextView3 != null) {
                                // The root LinearLayout is passed twice: once as the root and once
                                // as the row that later gets the click listener (sixthView). The
                                // other views map to secondView (path), thirdView (radio),
                                // fourthView (title) and fifthView (track count).
                                CacheIndexSerializer folderBinding = new CacheIndexSerializer((LinearLayout) inflate2, materialTextView, materialRadioButton, materialTextView2, materialTextView3, (LinearLayout) inflate2);
                                return new FolderViewHolder(folderBinding);
                            }
                        }
                    }
                }
                // Reached as soon as any lookup returns null. For example, if folderRadio is
                // absent, i still holds R.id.folderRadio.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));

            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_track_queue_image, parent, false);
                int i2 = R.id.lvPlaying;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChild(R.id.lvPlaying, inflate3);
                if (lottieAnimationView != null) {
                    i2 = R.id.trackQueueImage;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(R.id.trackQueueImage, inflate3);
                    if (appCompatImageView != null) {
                        // The inflated root is itself the card whose stroke width marks the
                        // playing track.
                        MaterialCardView materialCardView = (MaterialCardView) inflate3;
                        TrackQueueImageBinding queueBinding = new TrackQueueImageBinding(materialCardView, lottieAnimationView, appCompatImageView);
                        return new QueueImageViewHolder(queueBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i2)));

            // Kind 3 and any other unknown value inflate the saved-media layout.
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_wa_media, parent, false);
                CacheIndexSerializer mediaBinding = CacheIndexSerializer.bind(inflate4);
                return new StatusViewHolder(mediaBinding);
        }
    }

    /**
     * Each branch casts the holder, the item and the context to the kind's types. A wrong pairing
     * throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // z is used only by kind 2 and means the track is not the one playing. i is a visibility
        // value that stays 0 (VISIBLE) unless a branch sets it to 8 (GONE).
        boolean z = false;
        int i = 0;
        Object obj = this.context;
        switch (this.viewKind) {
            case 0:
                ItemViewHolder2 holder2 = (ItemViewHolder2) holder;
                Intrinsics.checkNotNullParameter(holder2, "holder");
                // Kind 0 reads with get, so an out-of-range position throws. The other kinds use
                // getOrNull and bind nothing instead.
                MediaFileInfo videoFile = (MediaFileInfo) items.get(position);
                File file = new File(videoFile.path);
                // A directory shows a folder icon and its modification date. A file shows its
                // thumbnail, length and size.
                boolean isDirectory = file.isDirectory();
                AppFiles itemHomeVideoListBinding = holder2.binding;
                ((MaterialTextView) itemHomeVideoListBinding.titleText).setText(videoFile.name);
                ImageFilterView imageFilterView = (ImageFilterView) itemHomeVideoListBinding.thumbnail;
                if (isDirectory) {
                    imageFilterView.setBackground(null);
                    Glide.with(imageFilterView.getContext())
                            .load(R.drawable.folder_black)
                            .into(imageFilterView);
                } else {
                    Glide.with(imageFilterView.getContext())
                            .load(videoFile.path)
                            .placeholder(R.drawable.thumbnail)
                            .into(imageFilterView);
                }
                MaterialTextView materialTextView = (MaterialTextView) itemHomeVideoListBinding.infoText;
                MaterialTextView materialTextView2 = (MaterialTextView) itemHomeVideoListBinding.durationText;
                if (isDirectory) {
                    Intrinsics.checkNotNullExpressionValue(materialTextView2, "tvDuration");
                    materialTextView2.setVisibility(View.GONE);
                    // The folder's last-modified time is shown as year, short month name and day.
                    materialTextView.setText(DateFormat.format("yyyy MMM dd", file.lastModified()).toString());
                } else {
                    VideoUtils videoUtils = VideoUtils.INSTANCE;
                    // A holder a folder row hid the length in is bound again to a video.
                    materialTextView2.setVisibility(View.VISIBLE);
                    // Duration and size are held as strings. A non-numeric value makes
                    // Long.parseLong throw NumberFormatException, and nothing here catches it.
                    materialTextView2.setText(VideoUtils.formatDuration(Long.parseLong(videoFile.duration)));
                    materialTextView.setText(VideoUtils.formatFileSize(Long.parseLong(videoFile.size)));
                }
                // The more-button listener gets the fragment, the file, the binding and whether
                // the entry is a directory.
                DialogClickHandler2 DialogClickHandler2 = new DialogClickHandler2(isDirectory, (VideoFolderFragment) obj, videoFile, itemHomeVideoListBinding);
                ((AppCompatImageView) itemHomeVideoListBinding.moreButton).setOnClickListener(DialogClickHandler2);
                AppCompatImageView appCompatImageView = (AppCompatImageView) itemHomeVideoListBinding.badgeIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "");
                // The badge shows only when order is 99; any other order hides it with 8 (GONE).
                if (!(videoFile.order == 99)) {
                    i = 8;
                }
                appCompatImageView.setVisibility(i);
                // A tap on the whole row is handled with the same directory flag, fragment and
                // file.
                ActivityClickListener activityClickListener = new ActivityClickListener(isDirectory, (VideoFolderFragment) obj, videoFile);
                ((ConstraintLayout) itemHomeVideoListBinding.root).setOnClickListener(activityClickListener);
                return;
            case 1:
                FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                Intrinsics.checkNotNullParameter(folderViewHolder, "holder");

                // An out-of-range position gives null, and the row is then left as it was.
                SelectFolder selectFolder = (SelectFolder) CollectionsKt.getOrNull((ArrayList) items, position);
                if (selectFolder != null) {
                    FolderSelectActivity parentActivity = (FolderSelectActivity) obj;

                    // While the activity reports that select-all changed, every row bound pushes
                    // that state into the shared set: it is added when select-all is on and
                    // removed when it is off. Rows that are not bound are left untouched.
                    if (parentActivity.selectAllChanged) {
                        if (parentActivity.selectAll) {
                            ((MaterialRadioButton) folderViewHolder.binding.thirdView).setChecked(parentActivity.selectAll);
                            ScanActivity.selectedFolders.add(selectFolder);
                        } else {
                            ((MaterialRadioButton) folderViewHolder.binding.thirdView).setChecked(parentActivity.selectAll);
                            ScanActivity.selectedFolders.remove(selectFolder);
                        }
                    }


                    // The shared set decides the radio state. Any row found unselected turns off
                    // the activity's selectAll flag and its header radio, so a single unchecked
                    // folder unchecks "select all".
                    if (ScanActivity.selectedFolders.contains(selectFolder)) {
                        ((MaterialRadioButton) folderViewHolder.binding.thirdView).setChecked(true);
                    } else {
                        ((MaterialRadioButton) folderViewHolder.binding.thirdView).setChecked(false);
                        parentActivity.selectAll = false;


                        ActivityFolderSelectBinding itemFolderGridBinding = parentActivity.binding;
                        if (itemFolderGridBinding != null) {
                            ((RadioButton) itemFolderGridBinding.radioButton).setChecked(false);
                        } else {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }


                    }

                    ((MaterialTextView) folderViewHolder.binding.fourthView).setText(selectFolder.title);
                    String path = selectFolder.path;
                    ((MaterialTextView) folderViewHolder.binding.secondView).setText(path);
                    ((MaterialTextView) folderViewHolder.binding.fifthView).setText(String.valueOf(selectFolder.trackCount));
                    // Row and radio clicks get listeners holding the folder and the holder, so a
                    // tap can update the selection for this row.
                    ActionClickListener5 actionClickListener5 = new ActionClickListener5(selectFolder, 8, folderViewHolder);
                    ((LinearLayout) folderViewHolder.binding.sixthView).setOnClickListener(actionClickListener5);
                    ClickHandler2 clickHandler2 = new ClickHandler2(folderViewHolder, 14);
                    ((MaterialRadioButton) folderViewHolder.binding.thirdView).setOnClickListener(clickHandler2);
                }
                return;
            case 2:
                QueueImageViewHolder queueViewHolder = (QueueImageViewHolder) holder;
                Intrinsics.checkNotNullParameter(queueViewHolder, "holder");
                Track track = (Track) CollectionsKt.getOrNull((ArrayList) items, position);
                if (track != null) {
                    FragmentActivity context2 = (FragmentActivity) obj;
                    // Returns before any image load or coroutine starts for an activity that is
                    // finishing.
                    if (context2.isFinishing()) {
                        return;
                    }
                    Track s = MusicService.currentTrack;
                    // Tracks are matched by mediaStoreId. When no track is current, every row is
                    // treated as not playing.
                    if (s == null || track.mediaStoreId != s.mediaStoreId) {
                        z = true;
                    }
                    if (z) {
                        queueViewHolder.binding.card.setStrokeWidth(0);
                        queueViewHolder.binding.lvPlaying.setVisibility(View.GONE);
                    } else {
                        // The playing track gets a stroke of 4 and a visible animation tinted with
                        // the theme's colorPrimary. Other rows reset both, so a reused holder
                        // never keeps the highlight.
                        queueViewHolder.binding.card.setStrokeWidth(4);

                        queueViewHolder.binding.lvPlaying.setVisibility(View.VISIBLE);
                        TrackActionsKt.setAnimationColor(queueViewHolder.binding.lvPlaying, TrackActionsKt.resolveThemeColor(R.attr.colorPrimary, context2));
                    }

                    // A tap on the image passes this adapter and the track to the listener.
                    queueViewHolder.binding.trackQueueImage.setOnClickListener(new ActionClickListener5(this, 28, track));
                    try {
                        // An empty coverArt falls back to a headset drawable. Otherwise
                        // CoverArtLoader runs on the IO dispatcher in the activity's lifecycle
                        // scope. Any exception raised while starting either load is dropped, and
                        // the image stays as it was.
                        if (track.coverArt.length() == 0) {
                            Glide.with(context2).load(R.drawable.ic_headset_dark)
                                    .into(queueViewHolder.binding.trackQueueImage);
                        } else {
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(context2), kotlinx.coroutines.Dispatchers.getIO(), null, new CoverArtLoader(this, queueViewHolder, track, null), 2);
                        }

                    } catch (Exception e) {
                    }
                }


                return;
            default:
                StatusViewHolder mediaViewHolder = (StatusViewHolder) holder;
                Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
                FileInfo2 fileInfo2 = (FileInfo2) CollectionsKt.getOrNull((ArrayList) items, position);
                if (fileInfo2 != null) {
                    // The selection overlay and the save label are hidden again on every bind, so
                    // a reused holder starts unselected.
                    LinearLayout linearLayout = (LinearLayout) mediaViewHolder.binding.fifthView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "selectedItem");
                    linearLayout.setVisibility(View.GONE);
                    MaterialTextView materialTextView3 = (MaterialTextView) mediaViewHolder.binding.sixthView;
                    Intrinsics.checkNotNullExpressionValue(materialTextView3, "tvSave");
                    materialTextView3.setVisibility(View.GONE);
                    SavedWAActivity context3 = (SavedWAActivity) obj;

                    // The thumbnail is loaded by Glide straight from the file path.
                    Glide.with(context3).load(fileInfo2.getPath()).into((AppCompatImageView) mediaViewHolder.binding.thirdView);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) mediaViewHolder.binding.fourthView;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "");
                    // The video marker shows only for titles ending in "mp4" and is hidden with 8
                    // (GONE) otherwise.
                    if (!StringUtils.endsWith(fileInfo2.getTitle(), "mp4", false)) {
                        i = 8;
                    }
                    appCompatImageView2.setVisibility(i);
                    // A tap goes to ClickActionListener and a long press goes to LongClickHandler.
                    // Both get the activity and the holder.
                    ClickActionListener clickActionListener = new ClickActionListener(context3, mediaViewHolder, fileInfo2, this, 8);
                    CardView cardView = (CardView) mediaViewHolder.binding.secondView;
                    cardView.setOnClickListener(clickActionListener);
                    cardView.setOnLongClickListener(new LongClickHandler(context3, 3, mediaViewHolder));
                }
        }
    }

    /**
     * Under kind 0, each position is its own view type, so RecyclerView never reuses a holder from
     * one position at another. The other kinds use the default single type.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewKind) {
            case 0:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Kind 0 counts through List.size. The other kinds cast to ArrayList first, so a list of
     * another type would throw ClassCastException.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewKind) {
            case 0:
                return items.size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    /**
     * Only works for the saved-media adapter, since the context is cast to SavedWAActivity. Any
     * other kind throws ClassCastException.
     */
    public void updateSelectionTitle() {
        SavedWAActivity activity = (SavedWAActivity) this.context;
        int size = activity.selectedStatuses.size();

        // With 2 of 10 items selected, the action-mode title reads "Selected(2/10)".
        int size2 = ((ArrayList) this.items).size();
        androidx.appcompat.view.ActionMode actionModeHandle = activity.actionMode;
        if (actionModeHandle != null) {
            actionModeHandle.setTitle("Selected(" + size + "/" + size2 + ")");
        }
        // With nothing selected, the selection is cleared. Otherwise the action mode is
        // invalidated so that its menu is prepared again for the new count.
        if (size == 0) {
            activity.selectedStatuses.clear();
        } else {
            androidx.appcompat.view.ActionMode actionModeHandle2 = activity.actionMode;
            if (actionModeHandle2 != null) {
                actionModeHandle2.invalidate();
            }
        }
    }

    /**
     * Builds a saved-media adapter (kind 3) over the given files.
     */
    public FolderSelectAdapter(SavedWAActivity context, ArrayList<FileInfo2> listItems) {
        this(3, context, (List) listItems);
        Intrinsics.checkNotNullParameter(listItems, "listItems");
    }

    /**
     * Builds a video adapter (kind 0) that starts empty; items must be assigned before any rows
     * appear. requireContext throws IllegalStateException if the fragment is not attached.
     */
    public FolderSelectAdapter(VideoFolderFragment fragme) {
        this(0, fragme, EmptyList.INSTANCE);
        Intrinsics.checkNotNullParameter(fragme.requireContext(), "context");
    }
}
