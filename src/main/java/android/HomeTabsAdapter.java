/*
 * Supplies the two pages of a tabbed pager for one of three host activities, with tabKind
 * recording which constructor ran and so which activity host holds. For the folder and
 * private-locker hosts, getItem returns fragments the host activity already stores in its fields,
 * and fails with an uninitialized-property error if the host has not set them yet. For the track
 * host, the second page is a fresh LyricsFragment and the first is a new player fragment whose
 * class is chosen by the integer "playingTheme" in shared preferences. Every throwable from
 * getItem leaves through rethrowUnchecked with its type kept.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornerex.music.TrackActivity;
import com.lornerex.videoplayer.homeFolder.FolderViewActivity;
import com.lornerex.videoplayer.homePrivate.PrivateLockerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabsAdapter extends FragmentPagerAdapter {
    public final androidx.fragment.app.FragmentActivity host;
    /**
     * Set only by the constructors: 0 for the folder host, 1 for the private locker, 2 for the
     * track host.
     */
    public final int tabKind;

    /**
     * Unlike the other two constructors, this one takes the fragment manager from the caller
     * instead of reading the host's support fragment manager.
     */
    public HomeTabsAdapter(TrackActivity trackActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.tabKind = 2;
        this.host = trackActivity;
    }

    public HomeTabsAdapter(PrivateLockerActivity privateLockerActivity) {
        super(privateLockerActivity.getSupportFragmentManager());
        this.tabKind = 1;
        this.host = privateLockerActivity;
    }

    public HomeTabsAdapter(FolderViewActivity folderViewActivity) {
        super(folderViewActivity.getSupportFragmentManager());
        this.tabKind = 0;
        this.host = folderViewActivity;
    }

    @Override
    public final int getCount() {
        // Each kind, and the default, yields 2, so every host shows exactly two pages.
        switch (this.tabKind) {
            case 0: {
                return 2;
            }
            case 1: {
                return 2;
            }
            case 2: {
                return 2;
            }
            default: {
                return 2;
            }
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only the track host gets generated titles, counted from 1: position 0 gives "Tab 1" and
        // position 1 gives "Tab 2"; other hosts use the superclass title.
        if (this.tabKind != 2) {
            return super.getPageTitle(position);
        }
        return "Tab " + (position + 1);
    }

    @Override
    public final Fragment getItem(int position) {
        try {
            switch (this.tabKind) {
                case 0: {
                    FolderViewActivity folderViewActivity = (FolderViewActivity) this.host;
                    // Position 0 and any position other than 1 give the video folder fragment;
                    // only position 1 gives the folder fragment.
                    if (position == 0) {
                        Fragment fragment = folderViewActivity.videoFolderFragment;
                        if (fragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoFolderFragment");
                            // Never reached, since the call above always throws; this throw only
                            // lets the branch end without a return.
                            throw null;
                        }
                        return fragment;
                    }
                    if (position != 1) {
                        Fragment fragment = folderViewActivity.videoFolderFragment;
                        if (fragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("videoFolderFragment");
                            throw null;
                        }
                        return fragment;
                    }
                    Fragment fragment = folderViewActivity.folderFolderFragment;
                    if (fragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderFolderFragment");
                        throw null;
                    }
                    return fragment;
                }
                case 1: {
                    PrivateLockerActivity privateLockerActivity = (PrivateLockerActivity) this.host;
                    // Same layout as the folder case: position 1 gives the private music fragment,
                    // and every other position gives the private video fragment.
                    if (position == 0) {
                        Fragment fragment = privateLockerActivity.privateVideoFragment;
                        if (fragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("privateVideoFragment");
                            throw null;
                        }
                        return fragment;
                    }
                    if (position != 1) {
                        Fragment fragment = privateLockerActivity.privateVideoFragment;
                        if (fragment == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("privateVideoFragment");
                            throw null;
                        }
                        return fragment;
                    }
                    Fragment fragment = privateLockerActivity.privateMusicFragment;
                    if (fragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("privateMusicFragment");
                        throw null;
                    }
                    return fragment;
                }
                default: {
                    // This branch serves tabKind 2; the lyrics page is created anew on each call
                    // instead of being taken from the host.
                    if (position == 1) {
                        return new LyricsFragment();
                    }
                    TrackActivity trackActivity = (TrackActivity) this.host;
                    Context context = trackActivity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The preferences file "MySharedPref" is opened once and stored in the static
                    // AppPreferences.sharedPrefs, so later calls reuse it.
                    if (AppPreferences.sharedPrefs == null) {
                        AppPreferences.sharedPrefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                    }
                    SharedPreferences sharedPreferences = AppPreferences.sharedPrefs;
                    if (sharedPreferences == null) {
                        throw new Exception("prefs not initialize");
                    }
                    // An unset theme reads as 1 and gives TrackPlayerFragment. Values 1 to 10 each
                    // map to their own class; for example, a stored 4 gives PlayingFragment. Any
                    // other value, such as 0 or 11, gives PlayingFragment2.
                    switch (sharedPreferences.getInt("playingTheme", 1)) {
                        case 1: {
                            return new TrackPlayerFragment();
                        }
                        case 2: {
                            return new TrackPlaybackFragment();
                        }
                        case 3: {
                            return new TrackPlayerFragment2();
                        }
                        case 4: {
                            return new PlayingFragment();
                        }
                        case 5: {
                            return new TrackPlayerFragment3();
                        }
                        case 6: {
                            return new AlbumCardHolder();
                        }
                        case 7: {
                            return new ArtistCardHolder();
                        }
                        case 8: {
                            return new ArtistViewHolder();
                        }
                        case 9: {
                            return new FragmentHost();
                        }
                        case 10: {
                            return new AlbumHost();
                        }
                        default: {
                            return new PlayingFragment2();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // The checked Exception thrown above for missing preferences passes through here
            // unwrapped, like any other throwable, so callers see the original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
