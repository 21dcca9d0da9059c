/*
 * Holds the views of four different layouts in one type. Each constructor fills only the fields
 * its layout uses and leaves the rest null. The five final fields carry the root and the question
 * screen's views, so every other constructor must set the question fields to null explicitly. The
 * item_wa_media shape is built only through bind, which looks up each required child in turn and
 * throws when one is missing. The other constructors take views their callers already found. Every
 * field is typed Object, so readers must cast to the widget they expect.
 */
package android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of activity_verify_question: the stored question, the answer field and the confirm
 * button. Also the views of activity_view_wa_media (the status viewer), of item_wa_media (one
 * status in the status saver's lists) and of item_select_folder (one folder to scan).
 */
public final class CacheIndexSerializer {
    /**
     * Every constructor sets this field, but its runtime type depends on the layout: LinearLayout,
     * ConstraintLayout or a plain View.
     */
    public final Object root;
    public final Object toolbar;
    public final Object tvQuestion;
    public final Object etAnswer;
    public final Object confirmButton;
    /**
     * The non-final fields from here down stay null unless the constructor for their layout sets
     * them.
     */
    public Object backButton;
    public Object downloadButton;
    public Object bannerFrame;
    public Object imageFull;
    public Object shareButton;
    public Object videoFull;
    public Object card;
    public Object thumbnail;
    public Object mp4PlayImg;
    public Object selectedItem;
    public Object titleView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public Object fifthView;
    public Object sixthView;

    public CacheIndexSerializer(LinearLayout root, MaterialToolbar toolbar, MaterialTextView tvQuestion,
                                AppCompatEditText etAnswer, MaterialButton confirmButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.tvQuestion = tvQuestion;
        this.etAnswer = etAnswer;
        this.confirmButton = confirmButton;
    }

    /**
     * Status viewer shape. toolbar through confirmButton are final, so Java requires them to be
     * assigned, here to null, before the constructor ends.
     */
    public CacheIndexSerializer(ConstraintLayout root, AppCompatImageView backButton, AppCompatImageView downloadButton,
                                FrameLayout bannerFrame, ImageView imageFull, AppCompatImageView shareButton,
                                VideoView videoFull) {
        this.root = root;
        this.toolbar = null;
        this.tvQuestion = null;
        this.etAnswer = null;
        this.confirmButton = null;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.bannerFrame = bannerFrame;
        this.imageFull = imageFull;
        this.shareButton = shareButton;
        this.videoFull = videoFull;
    }

    /**
     * Folder row shape. Its views go into the generic secondView to sixthView fields, and
     * titleView stays null in this shape.
     */
    public CacheIndexSerializer(LinearLayout root, MaterialTextView folderPath, MaterialRadioButton folderRadio,
                                MaterialTextView folderTitle, MaterialTextView folderTracks, LinearLayout row) {
        this.root = root;
        this.toolbar = null;
        this.tvQuestion = null;
        this.etAnswer = null;
        this.confirmButton = null;
        this.secondView = folderPath;
        this.thirdView = folderRadio;
        this.fourthView = folderTitle;
        this.fifthView = folderTracks;
        this.sixthView = row;
    }

    /**
     * Private, so only bind can build this shape, and only after all five children have been
     * found.
     */
    private CacheIndexSerializer(View root, CardView card, AppCompatImageView thumbnail, AppCompatImageView mp4PlayImg,
                                 LinearLayout selectedItem, MaterialTextView tvSave) {
        this.root = root;
        this.toolbar = null;
        this.tvQuestion = null;
        this.etAnswer = null;
        this.confirmButton = null;
        this.card = card;
        this.thumbnail = thumbnail;
        this.mp4PlayImg = mp4PlayImg;
        this.selectedItem = selectedItem;
        // Each view is stored twice, under its own name and in the generic fields, so readers of
        // either set of names get the same view; tvSave ends up in both titleView and sixthView.
        this.titleView = tvSave;
        this.secondView = card;
        this.thirdView = thumbnail;
        this.fourthView = mp4PlayImg;
        this.fifthView = selectedItem;
        this.sixthView = tvSave;
    }

    /** Binds item_wa_media: the card, its picture, the play mark of a video, the selection mark and Save. */
    public static CacheIndexSerializer bind(View view) {
        // id is reassigned before each lookup so that, when a lookup fails, the exception below
        // names the id that was actually missing.
        int id = com.ixvivia.R.id.card;
        CardView card = (CardView) ViewLookup.findChildViewById(id, view);
        if (card != null) {
            id = com.ixvivia.R.id.thumbnail;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewLookup.findChildViewById(id, view);
            if (thumbnail != null) {
                id = com.ixvivia.R.id.mp4PlayImg;
                AppCompatImageView mp4PlayImg = (AppCompatImageView) ViewLookup.findChildViewById(id, view);
                if (mp4PlayImg != null) {
                    id = com.ixvivia.R.id.selectedItem;
                    LinearLayout selectedItem = (LinearLayout) ViewLookup.findChildViewById(id, view);
                    if (selectedItem != null) {
                        id = com.ixvivia.R.id.tvSave;
                        MaterialTextView tvSave = (MaterialTextView) ViewLookup.findChildViewById(id, view);
                        if (tvSave != null) {
                            return new CacheIndexSerializer(view, card, thumbnail, mp4PlayImg, selectedItem, tvSave);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into
        // its resource name, so a missing thumbnail reports the thumbnail id, not card.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
