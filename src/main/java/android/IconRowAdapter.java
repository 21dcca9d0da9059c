/*
 * A RecyclerView adapter that serves three different lists, chosen once by kind: video folders in
 * a grid or list layout, subtitle files with one checked entry, and a video queue with the current
 * video outlined. The three untyped fields are reused differently per kind. For folders, fragment
 * is the owning fragment, items the folder list and source its context. For subtitles, the bind
 * code reads items as the list, source as a context and fragment as the selected entry. For the
 * queue, source is the video list and items the callback. getItemViewType picks the layout that
 * onCreateViewHolder inflates, and onBindViewHolder casts the holder back to the matching type.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lornerex.videoplayer.videoPlayer.itemClass.VideoFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconRowAdapter extends RecyclerView.Adapter {
    // 0 = video folders, 1 = subtitle files, 2 = video queue
    public final int kind;
    /**
     * Every read of these three fields casts them to the type its kind expects, so a wrong type
     * fails with ClassCastException at count or bind time, not when it is assigned.
     */
    public Object fragment;
    public Object items;
    public Object source;

    @Override
    public final int getItemCount() {
        // Folders and subtitles count items. The queue counts source, because for that kind items
        // holds the callback.
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.source).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Outline width given only to the queue card of the current video; every other queue card
        // gets 0.
        int strokeWidth = 1;
        switch (this.kind) {
            case 0:
                // The layout is read from preferences again here. The holder casts below assume
                // the preference has not changed since this holder was created in
                // onCreateViewHolder.
                Intrinsics.checkNotNullParameter(holder, "holder");
                FolderEntry folderEntry = (FolderEntry) ((List) this.items).get(position);
                SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                // Without initialized preferences the bind stops, rethrowing a checked Exception
                // that is not declared, through sneakyThrow.
                if (prefs == null) {
                    throw sneakyThrow(new Exception("prefs not initialize"));
                }
                // Any stored value other than videoGrid, and a missing key (which defaults to
                // videoList), selects the list layout.
                boolean isGridLayout = "videoGrid".equals(prefs.getString("videoType", "videoList"));
                VideoFolderFragment2 fragment = (VideoFolderFragment2) this.fragment;
                if (isGridLayout) {
                    FolderGridHolder folderGridHolder = (FolderGridHolder) holder;
                    // getClass() here only forces a NullPointerException if the fragment is null,
                    // before its static helper is used.
                    fragment.getClass();
                    FolderGridBinding binding = folderGridHolder.binding;
                    // Grid cells set the folder icon resource directly and show a count such as
                    // "12 Videos" built with a literal suffix, while the list layout uses a string
                    // resource.
                    binding.thumbnail.setImageResource(VideoFolderFragment2.folderIcon(folderEntry.name, true));
                    binding.titleText.setText((CharSequence) folderEntry.name);
                    binding.countText.setText(((List) folderEntry.files).size() + " Videos");
                    binding.card.setOnClickListener(new FolderClickListener(fragment, folderEntry, 0));
                    return;
                }
                List items = (List) folderEntry.files;
                FolderListHolder folderListHolder = (FolderListHolder) holder;
                Context context = (Context) this.source;
                // The list layout loads the same kind of folder icon through Glide instead of
                // setting the resource directly.
                RequestManager requestManager = Glide.with(context);
                Object folderName = folderEntry.name;
                String str = (String) folderName;
                fragment.getClass();
                requestManager.load(VideoFolderFragment2.folderIcon(str, false)).into(folderListHolder.binding.ivFolder);
                FolderListBinding folderListBinding = folderListHolder.binding;
                folderListBinding.imgTitle.setText((CharSequence) folderName);
                folderListBinding.imgTotal.setText(items.size() + " " + fragment.getString(com.ixvivia.R.string.videos));
                // Up to four preview slots show the folder's first files. A slot is filled only
                // when the list has that many items. Otherwise it is INVISIBLE, which keeps its
                // space so the row layout does not shift.
                boolean isEmpty = items.isEmpty();
                ImageFilterView imageFilterView = folderListBinding.iv2;
                ImageFilterView imageFilterView2 = folderListBinding.iv1;
                MaterialTextView materialTextView = folderListBinding.tv1;
                // An empty folder hides the whole preview area with GONE, so it takes no space at
                // all.
                if (isEmpty) {
                    ConstraintLayout clImages = folderListBinding.clImages;
                    Intrinsics.checkNotNullExpressionValue(clImages, "clImages");
                    clImages.setVisibility(View.GONE);
                } else {
                    folderListBinding.clImages.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MediaFileInfo) CollectionsKt.first(items)).path).placeholder(com.ixvivia.R.drawable.thumbnail).into(imageFilterView2);
                    // Long.parseLong throws NumberFormatException if a file's duration text is not
                    // numeric, and nothing here catches it, so the bind fails. The same holds for
                    // the slots below.
                    materialTextView.setText(VideoUtils.INSTANCE.formatDuration(Long.parseLong(((MediaFileInfo) CollectionsKt.first(items)).duration)));
                }
                // The second slot and its duration label show only when there are at least two
                // files. For example, two files fill slots 1 and 2 and hide 3 and 4.
                if (items.size() > 1) {
                    Glide.with(context).load(((MediaFileInfo) items.get(1)).path).placeholder(com.ixvivia.R.drawable.thumbnail).into(imageFilterView);
                    folderListBinding.tv2.setText(VideoUtils.INSTANCE.formatDuration(Long.parseLong(((MediaFileInfo) items.get(1)).duration)));
                    imageFilterView.setVisibility(View.VISIBLE);
                    folderListBinding.tv2.setVisibility(View.VISIBLE);
                } else {
                    imageFilterView.setVisibility(View.INVISIBLE);
                    folderListBinding.tv2.setVisibility(View.INVISIBLE);
                }
                if (items.size() > 2) {
                    Glide.with(context).load(((MediaFileInfo) items.get(2)).path).placeholder(com.ixvivia.R.drawable.thumbnail).into(folderListBinding.iv3);
                    folderListBinding.tv3.setText(VideoUtils.INSTANCE.formatDuration(Long.parseLong(((MediaFileInfo) items.get(2)).duration)));
                    folderListBinding.iv3.setVisibility(View.VISIBLE);
                    folderListBinding.tv3.setVisibility(View.VISIBLE);
                } else {
                    folderListBinding.iv3.setVisibility(View.INVISIBLE);
                    folderListBinding.tv3.setVisibility(View.INVISIBLE);
                }
                // Only the fourth thumbnail is set here; its label tv4 is decided by the next
                // block, together with the overflow card.
                if (items.size() > 3) {
                    Glide.with(context).load(((MediaFileInfo) items.get(3)).path).placeholder(com.ixvivia.R.drawable.thumbnail).into(folderListBinding.iv4);
                    folderListBinding.iv4.setVisibility(View.VISIBLE);
                } else {
                    ImageFilterView ivThumb4 = folderListBinding.iv4;
                    ivThumb4.setVisibility(View.INVISIBLE);
                    folderListBinding.tv4.setVisibility(View.INVISIBLE);
                }
                // With more than four files, tv4 is hidden and cvRemaining shows the overflow. For
                // example, 7 files give "3+".
                if (items.size() > 4) {
                    MaterialTextView tv4 = folderListBinding.tv4;
                    Intrinsics.checkNotNullExpressionValue(tv4, "tv4");
                    tv4.setVisibility(View.GONE);
                    MaterialCardView cvRemaining = folderListBinding.cvRemaining;
                    Intrinsics.checkNotNullExpressionValue(cvRemaining, "cvRemaining");
                    cvRemaining.setVisibility(View.VISIBLE);
                    folderListBinding.tvRemaining.setText((items.size() - 4) + "+");
                } else if (items.size() == 4) {
                    // With exactly four files, the fourth duration goes in tv4 and the overflow
                    // card is hidden. With fewer than four files, only the overflow card is hidden.
                    MaterialCardView cvRemaining2 = folderListBinding.cvRemaining;
                    Intrinsics.checkNotNullExpressionValue(cvRemaining2, "cvRemaining");
                    cvRemaining2.setVisibility(View.GONE);
                    MaterialTextView tv42 = folderListBinding.tv4;
                    Intrinsics.checkNotNullExpressionValue(tv42, "tv4");
                    tv42.setVisibility(View.VISIBLE);
                    tv42.setText(VideoUtils.INSTANCE.formatDuration(Long.parseLong(((MediaFileInfo) items.get(3)).duration)));
                } else {
                    folderListBinding.cvRemaining.setVisibility(View.GONE);
                }
                // The folder entry is captured in the listener, so the tap acts on the folder
                // bound at this moment.
                folderListBinding.root.setOnClickListener(new FolderClickListener(fragment, folderEntry, 1));
                return;
            case 1:
                // Subtitle rows: the holder is the SubtitleHolder made by onCreateViewHolder for
                // this kind.
                SubtitleHolder subtitleHolder = (SubtitleHolder) holder;
                int position2 = position;
                SubtitleItem subtitleItem = (SubtitleItem) ((List) this.items).get(position2);
                // concat throws NullPointerException if the name or, below, the language is null,
                // so both must be set on every item.
                subtitleHolder.nameText.setText("".concat(subtitleItem.name));
                Context context2 = (Context) this.source;
                subtitleHolder.languageText.setText("".concat(context2.getString(com.ixvivia.R.string.language) + " : ").concat(subtitleItem.language));
                // Size text that is missing or not a number is caught and falls back to 0 bytes
                // instead of failing the bind.
                long sizeBytes = 0;
                try {
                    sizeBytes = Long.parseLong(subtitleItem.sizeText);
                } catch (Exception unused) {
                }
                subtitleHolder.sizeText.setText("".concat(context2.getString(com.ixvivia.R.string.size) + " : ").concat(VideoStorageUtils.formatFileSize(sizeBytes)));
                // The row is checked when its id equals the id of the entry held in fragment. Any
                // exception, such as a null selected entry, a null id or a wrong type, is caught
                // and leaves the row unchecked.
                boolean z = false;
                try {
                    SubtitleItem subtitleItem2 = (SubtitleItem) this.fragment;
                    z = subtitleItem.id.equals(subtitleItem2.id);
                } catch (Exception unused2) {
                }
                subtitleHolder.checkBox.setChecked(z);
                return;
            default:
                // Queue rows: the video comes from source, which holds the list for this kind.
                VideoHolder videoHolder = (VideoHolder) holder;
                int position3 = position;
                VideoFile videoFile = (VideoFile) ((ArrayList) this.source).get(position3);
                // Glide loads the thumbnail from the file's folder field and uses the image view
                // itself as the request scope.
                Glide.with(videoHolder.binding.thumb).load(videoFile.folder).into(videoHolder.binding.thumb);
                videoHolder.binding.videoName.setText(videoFile.fileName);
                MaterialTextView materialTextView2 = videoHolder.binding.videoDuration;
                String str2 = VideoStorageUtils.readVideoPermission;
                // duration is read as milliseconds: 3,725,000 gives 3725 s, shown as "01:02:05", and
                // 125,000 gives "02:05". Hours are not wrapped, so 90,000,000 shows "25:00:00".
                int totalSeconds = (int) (videoFile.duration / 1000);
                int seconds = totalSeconds % 60;
                int minutes = totalSeconds / 60 % 60;
                int hours = totalSeconds / 3600;
                // Durations under one hour drop the hours field entirely instead of showing "00:".
                String duration = hours > 0
                        ? String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                        : String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
                materialTextView2.setText(duration);
                MaterialCardView card = videoHolder.binding.card;
                // The listener is given this adapter, the video and the position it had at bind
                // time.
                card.setOnClickListener(new ActionClickListener4(this, videoFile, position3));
                // The outline goes only to the video that is the same object as fragment. The
                // comparison is by reference, so an equal but distinct VideoFile gets width 0.
                card.setStrokeWidth(((VideoFile) this.fragment) != videoFile ? 0 : strokeWidth);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Type 0 is what getItemViewType returns for the grid preference; any other type
                // builds the list row.
                if (type == 0) {
                    FolderGridBinding binding = FolderGridBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(com.ixvivia.R.layout.item_folder_grid, viewGroup, false));
                    return new FolderGridHolder(binding);
                }
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.ixvivia.R.layout.item_folder_list, viewGroup, false);
                // id of the child view being looked up, reported if it is missing
                int missingId = com.ixvivia.R.id.clImages;
                // Each required child is looked up in turn, and missingId is advanced before each
                // lookup. On the first null lookup, the exception below names exactly that view.
                ConstraintLayout clImages = (ConstraintLayout) ViewFinder.findById(com.ixvivia.R.id.clImages, view);
                if (clImages != null) {
                    missingId = com.ixvivia.R.id.cvRemaining;
                    MaterialCardView cvRemaining = (MaterialCardView) ViewFinder.findById(com.ixvivia.R.id.cvRemaining, view);
                    if (cvRemaining != null) {
                        missingId = com.ixvivia.R.id.imgTitle;
                        MaterialTextView imgTitle = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.imgTitle, view);
                        if (imgTitle != null) {
                            missingId = com.ixvivia.R.id.imgTotal;
                            MaterialTextView imgTotal = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.imgTotal, view);
                            if (imgTotal != null) {
                                missingId = com.ixvivia.R.id.iv1;
                                ImageFilterView iv1 = (ImageFilterView) ViewFinder.findById(com.ixvivia.R.id.iv1, view);
                                if (iv1 != null) {
                                    missingId = com.ixvivia.R.id.iv2;
                                    ImageFilterView iv2 = (ImageFilterView) ViewFinder.findById(com.ixvivia.R.id.iv2, view);
                                    if (iv2 != null) {
                                        missingId = com.ixvivia.R.id.iv3;
                                        ImageFilterView iv3 = (ImageFilterView) ViewFinder.findById(com.ixvivia.R.id.iv3, view);
                                        if (iv3 != null) {
                                            missingId = com.ixvivia.R.id.iv4;
                                            ImageFilterView iv4 = (ImageFilterView) ViewFinder.findById(com.ixvivia.R.id.iv4, view);
                                            if (iv4 != null) {
                                                missingId = com.ixvivia.R.id.ivFolder;
                                                ImageFilterView ivFolder = (ImageFilterView) ViewFinder.findById(com.ixvivia.R.id.ivFolder, view);
                                                if (ivFolder != null) {
                                                    missingId = com.ixvivia.R.id.tv1;
                                                    MaterialTextView tv1 = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tv1, view);
                                                    if (tv1 != null) {
                                                        missingId = com.ixvivia.R.id.tv2;
                                                        MaterialTextView tv2 = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tv2, view);
                                                        if (tv2 != null) {
                                                            missingId = com.ixvivia.R.id.tv3;
                                                            MaterialTextView tv3 = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tv3, view);
                                                            if (tv3 != null) {
                                                                missingId = com.ixvivia.R.id.tv4;
                                                                MaterialTextView tv4 = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tv4, view);
                                                                if (tv4 != null) {
                                                                    missingId = com.ixvivia.R.id.tvRemaining;
                                                                    MaterialTextView tvRemaining = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tvRemaining, view);
                                                                    if (tvRemaining != null) {
                                                                        // The inflated root is cast to MaterialCardView, so
                                                                        // the list layout's root must be one.
                                                                        MaterialCardView folderCard = (MaterialCardView) view;
                                                                        FolderListBinding listBinding = new FolderListBinding(folderCard, clImages, cvRemaining, imgTitle,
                                                                                imgTotal, iv1, iv2, iv3, iv4,
                                                                                ivFolder, tv1, tv2, tv3, tv4,
                                                                                tvRemaining);
                                                                        return new FolderListHolder(listBinding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the tracked
                // id into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
                // Inflates with the context held in source, not the parent's context, so source
                // must be set before the first row is created.
                View viewInflate = LayoutInflater.from((Context) this.source).inflate(com.ixvivia.R.layout.raw_item_srtpath, viewGroup, false);
                return new SubtitleHolder(this, viewInflate);
            default:
                View queueView = LayoutInflater.from(viewGroup.getContext()).inflate(com.ixvivia.R.layout.item_video_queue, viewGroup, false);
                // The queue row uses the same step-by-step lookup as the folder list, tracking the
                // id to report if a child is missing.
                int missingQueueId = com.ixvivia.R.id.ivThumb;
                ImageFilterView ivThumb = (ImageFilterView) ViewFinder.findById(com.ixvivia.R.id.ivThumb, queueView);
                if (ivThumb != null) {
                    missingQueueId = com.ixvivia.R.id.tvVideoDuration;
                    MaterialTextView tvVideoDuration = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tvVideoDuration, queueView);
                    if (tvVideoDuration != null) {
                        missingQueueId = com.ixvivia.R.id.tvVideoName;
                        MaterialTextView tvVideoName = (MaterialTextView) ViewFinder.findById(com.ixvivia.R.id.tvVideoName, queueView);
                        if (tvVideoName != null) {
                            MaterialCardView queueCard = (MaterialCardView) queueView;
                            VideoQueueBinding queueBinding = new VideoQueueBinding(queueCard, ivThumb, tvVideoDuration, tvVideoName);
                            // The holder is built from the card and given its binding afterwards,
                            // so its binding is null until this assignment.
                            VideoHolder videoHolder = new VideoHolder(queueCard);
                            videoHolder.binding = queueBinding;
                            return videoHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(queueView.getResources().getResourceName(missingQueueId)));
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                SharedPreferences prefs = PrefsAdRequestHelper.prefs;
                if (prefs != null) {
                    // Returns 0 for the grid preference and 1 otherwise; onCreateViewHolder treats
                    // only 0 as grid.
                    return !"videoGrid".equals(prefs.getString("videoType", "videoList")) ? 1 : 0;
                }
                throw sneakyThrow(new Exception("prefs not initialize"));
            case 2:
                // The queue returns the position itself, so every position has a distinct view
                // type; onCreateViewHolder ignores the type for this kind.
                return i;
            default:
                // Subtitles use the default type from the superclass.
                return super.getItemViewType(i);
        }
    }

    /**
     * requireContext() throws IllegalStateException unless the fragment is attached. items starts
     * as an empty list until the caller assigns a list.
     */
    public IconRowAdapter(VideoFolderFragment2 videoFolderFragment2) {
        this.kind = 0;
        Context contextRequireContext = videoFolderFragment2.requireContext();
        Intrinsics.checkNotNullParameter(contextRequireContext, "context");
        // The fragment is kept for its string resources and click handling; the context from
        // requireContext is kept in source for Glide.
        this.fragment = videoFolderFragment2;
        this.source = contextRequireContext;
        this.items = java.util.Collections.emptyList();
    }

    /**
     * Subtitle adapter: all three slots are left null, so items, source and fragment must be
     * assigned before the RecyclerView asks for a count, which casts items, or creates a row.
     */
    public IconRowAdapter() {
        this.kind = 1;
    }

    /**
     * Queue adapter: source holds the videos to show and items the callback. fragment, the current
     * video, starts null, so no card is outlined until it is set.
     */
    public IconRowAdapter(ArrayList arrayList, DispatchCallback singleOnSubscribe2) {
        this.kind = 2;
        this.source = arrayList;
        this.items = singleOnSubscribe2;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the given Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
