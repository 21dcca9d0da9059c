/*
 * Holds four untyped slots whose meaning depends on how the object is made. The two inflate
 * methods fill them with a layout root and three of its child views, and throw if a required child
 * is absent. For select and the view setters, first is an Activity, second an optional root view,
 * third the current view and fourth an id-to-view cache; the setters act on whatever select last
 * put in third and do nothing while it is null. The HMAC methods reuse the slots as key size, tag
 * size, hash type and variant, which build checks before making Tink parameters.
 */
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
import com.google.crypto.tink.mac.HmacParameters;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;

public final class LayoutBinding {
  public static LayoutBinding instance;
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  // ---------- Inflate helpers ----------
  public static LayoutBinding inflateRename(LayoutInflater inflater) {
    View rootView = inflater.inflate(com.ixvivia.R.layout.layout_video_rename, null, false);
    // id is advanced before each lookup so that, when a lookup returns null, it still names that
    // view; for example a missing btnRename leaves id at btnRename and the exception reports that
    // view's resource name.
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
    // Reached only when a required child is absent; getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutBinding inflateVideo(LayoutInflater inflater,
                                           ViewGroup parent) {
    // Passing parent without attaching lets the root get layout params suited to parent while the
    // caller decides where to add it.
    View rootView = inflater.inflate(com.ixvivia.R.layout.fragment_video, parent, false);
    int id = com.ixvivia.R.id.btnAddVideos;
    // btnAddVideos is required but, like tvTitle above, not stored.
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
      view.setVisibility(View.GONE);
    }
  }

  public void setHeight(int height) {
    View view = (View) this.third;
    if (view != null) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // getLayoutParams gives null for a view that has no params yet, so this expects the view to
      // have them; setLayoutParams then makes the view lay itself out again with the new height.
      layoutParams.height = height;
      ((View) this.third).setLayoutParams(layoutParams);
    }
  }

  /** Makes the view with the given id current, looking it up once and caching it. */
  public void select(int id) {
    // fourth must be a SparseArray, and first an Activity whenever second is null, or the casts
    // below throw.
    SparseArray views = (SparseArray) this.fourth;
    // The cache lookup also assigns third, so on a hit the cached view becomes current without
    // searching the hierarchy.
    if ((third = (View) views.get(id)) == null) {
      View root = (View) this.second;
      if (root != null) {
        third = root.findViewById(id);
      } else {
        third = ((Activity) first).findViewById(id);
      }
      // A failed search stores null, which the next select of the same id treats as a miss and
      // searches again.
      views.put(id, (View) third);
    }
  }

  public void setImageResource(int resId) {
    View view = (View) this.third;
    // A current view that is null or not an ImageView is skipped without error; setText below does
    // the same for TextViews.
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
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Boxes the size into first, which build reads as the key size in bytes; setTagSizeBytes below
   * does the same with second.
   */
  public void setKeySizeBytes(int size) {
    first = size;
  }

  public void setTagSizeBytes(int size) {
    second = size;
  }

  public HmacParameters build() throws GeneralSecurityException {
    Integer keySize = (Integer) this.first;
    // All four values are checked for presence before any range check, so an unset field is
    // reported even when another value is out of range.
    if (keySize == null) {
      throw new GeneralSecurityException("key size is not set");
    }
    if ((Integer) this.second == null) {
      throw new GeneralSecurityException("tag size is not set");
    }
    if ((HmacParameters.HashType) this.third == null) {
      throw new GeneralSecurityException("hash type is not set");
    }
    if ((HmacParameters.Variant) fourth == null) {
      throw new GeneralSecurityException("variant is not set");
    }
    // The 16-byte minimum key size holds whatever the hash type.
    if (keySize.intValue() < 16) {
      throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
          (Integer) this.first));
    }
    Integer tagSize = (Integer) this.second;
    int tagBytes = tagSize;
    HmacParameters.HashType hash = (HmacParameters.HashType) this.third;
    if (tagBytes < 10) {
      throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
          tagSize));
    }
    // Each hash caps the tag at its digest length in bytes: SHA1 20, SHA224 28, SHA256 32, SHA384
    // 48, SHA512 64. For example a 40-byte tag passes with SHA384 but is rejected with SHA256.
    if (hash == HmacParameters.HashType.SHA1) {
      if (tagBytes > 20) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
            tagSize));
      }
    } else if (hash == HmacParameters.HashType.SHA224) {
      if (tagBytes > 28) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
            tagSize));
      }
    } else if (hash == HmacParameters.HashType.SHA256) {
      if (tagBytes > 32) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
            tagSize));
      }
    } else if (hash == HmacParameters.HashType.SHA384) {
      if (tagBytes > 48) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
            tagSize));
      }
    } else {
      // Any hash type other than the five handled is rejected here.
      if (hash != HmacParameters.HashType.SHA512) {
        throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
      }
      if (tagBytes > 64) {
        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
            tagSize));
      }
    }
    // Tink's public builder makes the parameters; it checks the same sizes again.
    return HmacParameters.builder().setKeySizeBytes((Integer) this.first).setTagSizeBytes((Integer) this.second).setVariant((HmacParameters.Variant) fourth).setHashType((HmacParameters.HashType) this.third).build();
  }

  /**
   * Stores the four slots as given; the inflate methods pass the layout root first.
   */
  public LayoutBinding(Object first, Object second, Object third, Object fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * kind 13 leaves key size, tag size and hash type unset, so build fails until they are set, and
   * defaults the variant to NO_PREFIX; kind 9 puts fresh objects in first and second, and any
   * other kind puts an empty list in second.
   */
  public LayoutBinding(int kind) {
    switch (kind) {
      case 9:
        first = new Object();
        second = new Object();
        return;
      case 13:
        first = null;
        second = null;
        third = null;
        fourth = HmacParameters.Variant.NO_PREFIX;
        return;
      default:
        first = null;
        second = new ArrayList<>();
        third = null;
        fourth = "";
        return;
    }
  }

  public LayoutBinding() {}

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
