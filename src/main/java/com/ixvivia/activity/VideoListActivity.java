/*
 * Shows the videos of the VideoFolder passed in the "folder" extra as a grid, with a selection
 * toolbar that can lock, play, share or delete the chosen videos. The adapter calls back into this
 * activity through the overridden interface methods, and EventBus events trigger reordering,
 * theme, view-type and refresh changes. videoFiles, folder.videos and the adapter all receive the
 * same list object. Locking needs a pin. Without one, the chosen videos wait in pendingLockList
 * while PrivateVideoActivity runs, and onActivityResult retries the lock when it returns.
 */
package com.ixvivia.activity;

import android.a10;
import android.app.SearchManager;
import android.bj;
import android.bl0;
import android.bz0;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.d11;
import android.de1;
import android.ee1;
import android.ft;
import android.ft0;
import android.g71;
import android.ge1;
import android.ip;
import android.ir0;
import android.j71;
import android.k11;
import android.ke1;
import android.lv;
import android.oo0;
import android.os.Bundle;
import android.p80;
import android.rn0;
import android.sr0;
import android.text.TextUtils;
import android.tp0;
import android.ug1;
import android.uy0;
import android.v9;
import android.vc1;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.xd1;
import android.zp;
import android.zv;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvivia.R;
import com.ixvivia.itemClass.VideoFile;
import com.ixvivia.itemClass.VideoFolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListActivity extends v9
        implements lv, bz0 {
    public GridLayoutManager layoutManager;
    public ip fileManager;
    public Toolbar toolbar, selectionToolbar;
    public xd1 videoAdapter;
    public FrameLayout emptyView;
    /**
     * This is the same list object as folder.videos and the one given to xd1, so updateEmptyView
     * reads what the adapter shows.
     */
    public List<VideoFile> videoFiles;
    public RecyclerView recyclerView;
    public AppBarLayout appBar;
    public VideoFolder folder;
    /**
     * Holds the last mode reported through v, so the bar is only restyled when the mode actually
     * flips.
     */
    public boolean selectionMode;
    /**
     * Holds the videos waiting for a pin to be set. onActivityResult resets it to null after every
     * result.
     */
    public List<VideoFile> pendingLockList;
    /**
     * Holds the observer from the latest reorder; it is handed to vc1.B before the next reorder
     * replaces it.
     */
    public zp pendingSubscription;
    public MenuItem searchMenuItem;

    public static void updateEmptyView(VideoListActivity context) {
        // For example, a folder with 3 videos hides the empty view, and one with 0 shows it.
        context.emptyView.setVisibility(context.videoFiles.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDatChange(bl0 event) {
        // Any bl0 event rebinds every row, not just the changed ones.
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here. When videoAdapter.i() is false, the back press
        // has no effect in this method.
        if (videoAdapter.i()) {
            a_9.b();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeOrder(rn0 event) {
        //cancel any search
        ft.b().g(a10.ACTION_CLOSE_SEARCH);

        // The previous reorder observer goes to vc1.B before a new one is built.
        vc1.B(pendingSubscription);
        // de1 with mode 0 is passed as the mapper, and de1 with mode 1 receives the result through
        // the bj observer.
        d11 source = ke1.b(videoFiles);
        de1 mapper = new de1(this, 0);
        de1 onResult = new de1(this, 1);
        bj observer = new bj<>(onResult, zv.b);
        Objects.requireNonNull(observer, "observer is null");
        try {
            // A NullPointerException is rethrown unchanged. Any other Throwable goes to sr0.a
            // first and is then rethrown wrapped as the cause of a new NullPointerException.
            source.e(new k11.a<>(observer, mapper));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            sr0.a(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Stored only after subscribing succeeds, so a failed subscribe leaves the old observer in
        // place.
        pendingSubscription = observer;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both fields stay null if onCreate finished early for a missing folder.
        if (layoutManager != null && videoAdapter != null) {
            // The column count comes from tp0.i(), not newConfig. Landscape uses vc1.i(this)
            // columns and anything else uses 1.
            int column = tp0.i() == Configuration.ORIENTATION_LANDSCAPE ? vc1.i(this) : 1;
            layoutManager.setSpanCount(column);
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        appBar = (AppBarLayout) findViewById(R.id.appBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        selectionToolbar = (Toolbar) findViewById(R.id.selectionToolbar);
        // j71.b() also restores this background when selection mode ends in v.
        appBar.setBackgroundResource(j71.b());
        //get current VideoFolder
        folder = getIntent().getParcelableExtra("folder");
        // Without a folder, the activity finishes before any other field is set.
        if (folder == null) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        fileManager = new ip(this);

        J(toolbar);

        ActionBar actionBar = H();
        if (actionBar != null) {
            actionBar.m(true);
        }
        setTitle(folder.name);

        //get video list of folder
        List<VideoFile> tmp = folder.videos;
        videoFiles = tmp;


        //get views
        emptyView = (FrameLayout) findViewById(R.id.flNoVideo);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        //set recyclerView
        int viewType = tp0.i();
        int column = viewType == Configuration.ORIENTATION_LANDSCAPE ? vc1.i(this) : 1;
        layoutManager = new GridLayoutManager(this, column);
        recyclerView.setLayoutManager(layoutManager);
        videoAdapter = new xd1(this, tmp, viewType, layoutManager, this);
        videoAdapter.a = this;
        recyclerView.setAdapter(videoAdapter);


        final SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        updateEmptyView(VideoListActivity.this);


        selectionToolbar.inflateMenu(R.menu.menu_selection_mode);
        selectionToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                List<VideoFile> list = videoAdapter.n();
                // With nothing selected, a select_at_list_one_item message is shown instead. Every
                // path here returns false.
                if (list.size() > 0) {
                    switch (id) {
                        case R.id.action_lock:
                            u(list);
                            break;
                        case R.id.action_play:
                            // Play and share call videoAdapter.j() right after; lock and delete do
                            // not call it here.
                            j(list, 0);
                            videoAdapter.j();
                            break;
                        case R.id.action_share:
                            n(list);
                            videoAdapter.j();
                            break;
                        case R.id.action_delete:
                            h(list);
                            break;
                        default:
                            return false;
                    }
                    return false;
                } else {
                    vc1.z(VideoListActivity.this, R.string.select_at_list_one_item);
                    return false;
                }
            }
        });
        selectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon makes the same videoAdapter.j() call used after play and
                // share.
                videoAdapter.j();
            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        vc1.a(menu);
        // The menu group with id ad is always hidden in this screen.
        menu.setGroupVisible(R.id.ad, false);
        searchMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new ee1(this));
        return true;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        //close search bar when opening menu
        if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch still returns the result of super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_select) {
            videoAdapter.k();
        } else if (item.getItemId() == R.id.action_open) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // Request code 279 is matched in onActivityResult to play the picked file.
                startActivityForResult(Intent.createChooser(intent, "Open File"), 279);
            } catch (Exception ignore) {
                vc1.z(this, R.string.something_went_wrong);
            }
        } else if (item.getItemId() == R.id.action_private_video) {
            startActivity(new Intent(this, PrivateVideoActivity.class));
        } else {
            vc1.v(this, item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean g() {
        // This is true only while the search action view is expanded; it is false before the menu
        // exists.
        return searchMenuItem != null && searchMenuItem.isActionViewExpanded();
    }

    @Override
    public void l(int selected, int total) {
        // For example, 2 of 10 selected gives "2/10" followed by ft0.a(" ") with the selected
        // string appended.
        String selectedMsg = selected + "/" + total + ft0.a(" ").append(getString(R.string.selected));
        selectionToolbar.setTitle(selectedMsg);
    }

    @Override
    public void a(List listVideo) {

    }

    @Override
    public void h(List list) {
        // The callback reports failures under delete_fail, and vc1.d(list) is passed as the third
        // argument.
        fileManager.b(list, new DeleteResultCallback(this), vc1.d(list));
    }

    @Override
    public void u(List list) {
        if (TextUtils.isEmpty(tp0.c())) {
            //no pin set yet, ask for one and lock after the result
            pendingLockList = list;
            Intent intent = new Intent(this, PrivateVideoActivity.class);
            intent.putExtra("forSetPinOnly", true);
            // Request 145 returns to onActivityResult, which calls u again with the stored list on
            // RESULT_OK.
            startActivityForResult(intent, 145);
            return;
        }
        //pin already set
        _lockAfterCheckPassword(VideoListActivity.this, list);
    }

    @Override
    public void x(Object item, int viewType) {
        VideoFile video = (VideoFile) item;
        // video.exists() is evaluated here and passed with a ge1 that keeps the video and its view
        // type.
        fileManager.f(video, new ge1(this, video, viewType), video
                .exists());
    }

    @Override
    public void n(List list) {
        vc1.y(this, list);
    }

    @Override
    public void j(List videoFiles, int position) {
        // A copy of the list is passed to vc1.C. The returned p80 supplies the position extra (a)
        // and the list extra (b).
        p80 holder = vc1.C(position, new ArrayList<>(videoFiles));

        //play video
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("position", (Serializable) holder.a);
        intent.putParcelableArrayListExtra("videoList", (ArrayList) holder.b);
        // Request 225 is used for every player launch from this screen.
        startActivityForResult(intent, 225);
    }

    @Override
    public void t(Object item, int viewType) {
        VideoFile video = (VideoFile) item;
        // Both extra arguments are null here, unlike in x, which passes a ge1 and an existence
        // flag.
        fileManager.g(video, null, null);
    }

    @Override
    public void v(boolean selectionMode, int selected, int total) {
        // Count-only changes arrive through l, so this block runs only when the mode flips.
        if (selectionMode != this.selectionMode) {
            if (selectionMode) {
                appBar.setBackgroundResource(R.drawable.black_bg_selection_mode);
            } else {
                appBar.setBackgroundResource(j71.b());
            }
            //need to update selection title
            String selectedMsg = selected + "/" + total + ft0.a(" ").append(getString(R.string.selected));
            selectionToolbar.setTitle(selectedMsg);
            selectionToolbar.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        }
        this.selectionMode = selectionMode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This only handles files picked through the 279 chooser. When vc1.j yields null,
        // not_support is shown; otherwise a one-item list starts at position 0 with fromLocal set.
        if (requestCode == 279 && resultCode == RESULT_OK && intent != null) {
            VideoFile video = vc1.j(this, intent.getData());
            if (video == null) {
                vc1.z(this, R.string.not_support);
            } else {
                //play video
                Intent playVideo = new Intent(this, VideoPlayerActivity.class);
                playVideo.putExtra("position", 0);
                playVideo.putExtra("fromLocal", true);
                playVideo.putParcelableArrayListExtra("videoList", new ArrayList<>(vc1.b(video)));
                startActivityForResult(playVideo, 225);
            }
        } else if (resultCode == RESULT_OK && intent != null && intent.getBooleanExtra("videoDeleted", false)) {
            finish();
        } else if (resultCode == RESULT_OK && intent != null && pendingLockList != null) {
            //retry locking video
            u(pendingLockList);
        }
        // Reset after every result, so a later unrelated OK result does not lock the list again.
        pendingLockList = null;

    }

    /**
     * After fileManager.d succeeds, the lock step runs at once, unless vc1.q reports the moved
     * videos need confirmation. In that case it is wrapped in a LockConfirmListener on the
     * dialog, which is shown.
     */
    private void _lockAfterCheckPassword(final VideoListActivity activity, List<VideoFile> videos) {
        // Failures are reported under lock_fail, and vc1.d(videos) is passed as the third
        // argument.
        activity.fileManager.d(videos, new oo0(1) {
            @Override
            public void c(Object v) {
                List<VideoFile> movedVideos = (List<VideoFile>) v;
                // ir0 runs the lock step either directly or later through the confirmation dialog.
                ir0 imp = new ir0(this, movedVideos);
                if (vc1.q(movedVideos)) {
                    uy0 dialog = new uy0();
                    dialog.a = new LockConfirmListener(
                            this, imp);
                    dialog.show(activity.getSupportFragmentManager(), null);
                } else {
                    imp.run();
                }
            }

            @Override
            public void b(Object v, String error) {
                List<VideoFile> movedVideos = (List<VideoFile>) v;
                if (error != null) {
                    activity.fileManager.c(getString(R.string.lock_fail), error);
                }
            }
        }, vc1.d(videos));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTheme(g71 event) {
        // The activity is rebuilt so its views pick up the theme id in event.a.
        setTheme(event.a);
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeViewType(ug1 changeViewType) {
        // The adapter receives the new view type from the event's a field.
        videoAdapter.q(changeViewType.a);
    }

}
