/*
 * RecyclerView adapter for a settings menu that serves two kinds of player control view, chosen by
 * the constructor and recorded in mode. Rows come from parallel arrays of titles, subtitles and
 * icons indexed by position, and subtitles starts all null. Binding shrinks rows the player cannot
 * act on to zero size instead of removing them, so positions stay aligned with the arrays. Every
 * cast of playerView and of the holders assumes it matches mode.
 */
package android;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerSettingsAdapter extends androidx.recyclerview.widget.d {
    public final FrameLayout playerView;
    public final String[] subtitles;
    public final String[] titles;
    public final Drawable[] icons;
    /**
     * 0 means playerView is a PlayerControlView with SettingViewHolder rows. Any other value means
     * the styled view with StyledSettingViewHolder rows.
     */
    public final int mode;

  public PlayerSettingsAdapter(PlayerControlView playerControlView, String[] strArr, Drawable[] drawableArr) {
      super();
      mode = 0;
      playerView = playerControlView;
      titles = strArr;
      // Subtitles matches titles in length and starts all null, so no row shows a subtitle until a
      // slot is filled. Icons must be at least as long as titles, or binding indexes past its end.
      subtitles = new String[strArr.length];
      icons = drawableArr;
    }

  public PlayerSettingsAdapter(StyledPlayerControlView styledPlayerControlView, String[] strArr, Drawable[] drawableArr) {
      super();
      mode = 1;
      playerView = styledPlayerControlView;
      titles = strArr;
      subtitles = new String[strArr.length];
      icons = drawableArr;
    }

    @Override
    public final int getItemCount() {
        // Both modes count rows by titles alone.
        switch (this.mode) {
            case 0: {
                return this.titles.length;
            }
            default: {
                return this.titles.length;
            }
        }
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the id in both modes.
        switch (this.mode) {
            case 0: {
                return i;
            }
            default: {
                return i;
            }
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.j holder, int i) {
        switch (this.mode) {
            case 0: {
                SettingViewHolder settingHolder = (SettingViewHolder) holder;
                if (this.isPrimaryItemEnabled(i)) {
                    // -1 and -2 are the platform's match-parent and wrap-content values. A
                    // disabled row gets 0 by 0 instead, so it takes no space but keeps its
                    // position.
                    settingHolder.itemView.setLayoutParams(new RecyclerLayoutParams(-1, -2));
                } else {
                    settingHolder.itemView.setLayoutParams(new RecyclerLayoutParams(0, 0));
                }
                settingHolder.titleView.setText(this.titles[i]);
                String string = this.subtitles[i];
                TextView textView = settingHolder.subtitleView;
                if (string == null) {
                    // 8 is View.GONE, so a null subtitle takes the text view out of the layout.
                    textView.setVisibility(8);
                } else {
                    textView.setText(string);
                }
                Drawable drawable = this.icons[i];
                ImageView imageView = settingHolder.iconView;
                // A null icon hides the image view the same way. The returns end this case, which
                // has no break.
                if (drawable == null) {
                    imageView.setVisibility(8);
                    return;
                } else {
                    imageView.setImageDrawable(drawable);
                    return;
                }
            }
            default: {
                // Mirrors the first case but asks isSecondaryItemEnabled.
                StyledSettingViewHolder styledHolder = (StyledSettingViewHolder) holder;
                if (this.isSecondaryItemEnabled(i)) {
                    styledHolder.itemView.setLayoutParams(new RecyclerLayoutParams(-1, -2));
                } else {
                    styledHolder.itemView.setLayoutParams(new RecyclerLayoutParams(0, 0));
                }
                styledHolder.titleView.setText(this.titles[i]);
                String string = this.subtitles[i];
                TextView textView = styledHolder.subtitleView;
                if (string == null) {
                    textView.setVisibility(8);
                } else {
                    textView.setText(string);
                }
                Drawable drawable = this.icons[i];
                ImageView imageView = styledHolder.iconView;
                if (drawable == null) {
                    imageView.setVisibility(8);
                } else {
                    imageView.setImageDrawable(drawable);
                }
            } break;
        }
    }

    @Override
    public final androidx.recyclerview.widget.j onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.mode) {
            case 0: {
                PlayerControlView playerControlView = (PlayerControlView) this.playerView;
                // Both modes inflate the same item layout; only the holder type and the view
                // handed to it differ.
                return new SettingViewHolder(playerControlView, LayoutInflater.from(playerControlView.getContext()).inflate(com.ixvivia.R.layout.exo_styled_settings_list_item, viewGroup, false));
            }
        }
        // Reached for any mode other than 0.
        StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.playerView;
        return new StyledSettingViewHolder(styledPlayerControlView, LayoutInflater.from(styledPlayerControlView.getContext()).inflate(com.ixvivia.R.layout.exo_styled_settings_list_item, viewGroup, false));
    }

    /**
     * Decides whether row n is usable on the plain control view. With no player every row is off.
     * Row 0 needs command 13, row 1 needs both 30 and 29, and rows from 2 up are on. Example: row
     * 1 with 30 available but 29 not returns false, so the row is bound at 0 by 0.
     */
    public boolean isPrimaryItemEnabled(int n) {
        PlayerControlView playerControlView = (PlayerControlView)this.playerView;
        PlayerStateHolderAlt playerStateHolderAlt = playerControlView.l0;
        // A null player disables every row, including those past 1.
        if (playerStateHolderAlt == null) {
            return false;
        }
        switch (n) {
            case 0: {
                return ((MediaPlayerBase)playerStateHolderAlt).isCommandAvailable(13);
            }
            case 1: {
                return ((MediaPlayerBase)playerStateHolderAlt).isCommandAvailable(30) && ((MediaPlayerBase)playerControlView.l0).isCommandAvailable(29);
            }
        }
        return true;
    }

    /**
     * Same rule as isPrimaryItemEnabled, read from j0 of the styled view.
     */
    public boolean isSecondaryItemEnabled(int n) {
        StyledPlayerControlView playerControlView = (StyledPlayerControlView)this.playerView;
        PlayerStateHolder playerStateHolder = playerControlView.j0;
        if (playerStateHolder == null) {
            return false;
        }
        switch (n) {
            case 0: {
                return ((MediaPlayerBase)playerStateHolder).isCommandAvailable(13);
            }
            case 1: {
                return ((MediaPlayerBase)playerStateHolder).isCommandAvailable(30) && ((MediaPlayerBase)playerControlView.j0).isCommandAvailable(29);
            }
        }
        return true;
    }
}
