package android;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The four Object fields change meaning with the constructor or factory that built the instance.
 * Each method casts them to its own types, so calling a method meant for another field layout
 * throws ClassCastException.
 */
public final class LayoutBinding {

  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  // ---------- Inflate helpers ----------
  public static LayoutBinding inflateRename(LayoutInflater inflater) {
    View rootView = inflater.inflate(com.ixvivia.R.layout.layout_video_rename, null, false);
    // id always names the view being looked up, so the exception reports the first missing one.
    int id = com.ixvivia.R.id.btnCancel;
    MaterialTextView btnCancel = (MaterialTextView) ViewFinder.findChild(com.ixvivia.R.id.btnCancel, rootView);
    if (btnCancel != null) {
      id = com.ixvivia.R.id.btnRename;
      MaterialTextView btnRename = (MaterialTextView) ViewFinder.findChild(com.ixvivia.R.id.btnRename, rootView);
      if (btnRename != null) {
        id = com.ixvivia.R.id.etPlaylistName;
        AppCompatEditText etPlaylistName =
            (AppCompatEditText) ViewFinder.findChild(com.ixvivia.R.id.etPlaylistName, rootView);
        if (etPlaylistName != null) {
          id = com.ixvivia.R.id.tvTitle;
          // tvTitle must exist but is not kept in the binding.
          if ((MaterialTextView) ViewFinder.findChild(com.ixvivia.R.id.tvTitle, rootView) != null) {
            return new LayoutBinding((ConstraintLayout) rootView, btnCancel, btnRename, etPlaylistName);
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutBinding inflateVideo(LayoutInflater inflater,
                                           ViewGroup parent) {
    // parent only supplies layout params. attachToRoot is false, so the root is not added to it.
    View rootView = inflater.inflate(com.ixvivia.R.layout.fragment_video, parent, false);
    int id = com.ixvivia.R.id.btnAddVideos;
    // btnAddVideos must exist but is not kept in the binding.
    if ((MaterialButton) ViewFinder.findChild(com.ixvivia.R.id.btnAddVideos, rootView) != null) {
      id = com.ixvivia.R.id.llEmptyLayout;
      LinearLayout llEmptyLayout = (LinearLayout) ViewFinder.findChild(com.ixvivia.R.id.llEmptyLayout, rootView);
      if (llEmptyLayout != null) {
        id = com.ixvivia.R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(com.ixvivia.R.id.progressBar, rootView);
        if (progressBar != null) {
          id = com.ixvivia.R.id.rvVideo;
          RecyclerView rvVideo = (RecyclerView) ViewFinder.findChild(com.ixvivia.R.id.rvVideo, rootView);
          if (rvVideo != null) {
            return new LayoutBinding((FrameLayout) rootView, llEmptyLayout, progressBar, rvVideo);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public void setOnClickListener(View.OnClickListener listener) {
    View view = (View) this.third;
    if (view != null) {
      view.setOnClickListener(listener);
    }
  }

  public void hide() {
    View view = (View) this.third;
    if (view != null) {
      // 8 is View.GONE.
      view.setVisibility(8);
    }
  }

  /**
   * setLayoutParams is called again because changing the height field alone does not request a new
   * layout.
   */
  public void setHeight(int height) {
    View view = (View) this.third;
    if (view != null) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = height;
      ((View) this.third).setLayoutParams(layoutParams);
    }
  }

  /** Makes the view with the given id current, looking it up once and caching it. */
  public void select(int id) {
    SparseArray views = (SparseArray) this.fourth;
    // A cached null looks the same as a miss. An id that resolves to nothing is therefore looked
    // up on every call and leaves third null, which turns the view setters into no-ops.
    if ((third = (View) views.get(id)) == null) {
      View root = (View) this.second;
      if (root != null) {
        third = root.findViewById(id);
      } else {
        // With no root view in second, the lookup goes through the Activity in first.
        third = ((Activity) first).findViewById(id);
      }
      views.put(id, (View) third);
    }
  }

  public void setImageResource(int resId) {
    View view = (View) this.third;
    if (view instanceof ImageView) {
      ((ImageView) view).setImageResource(resId);
    }
  }

  public void setText(CharSequence text) {
    View view = (View) this.third;
    if (view instanceof TextView) {
      ((TextView) view).setText(text);
    }
  }

  public void setVisibility(int visibility) {
    View view = (View) this.third;
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  public void show() {
    View view = (View) this.third;
    if (view != null) {
      // 0 is View.VISIBLE.
      view.setVisibility(0);
    }
  }

  public LayoutBinding(Object first, Object second, Object third, Object fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public LayoutBinding() {}
}
