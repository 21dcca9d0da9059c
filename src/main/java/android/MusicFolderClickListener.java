package android;

import android.content.Intent;
import android.view.View;

import com.lornerex.music.TracksActivity;

/**
 * The music folders tab's row (kind 0) and its handle (kind 1), as FolderClickListener serves the
 * video folders: both open the folder's tracks in TracksActivity, which reads the folder's path
 * from the "folder" extra.
 */
public final class MusicFolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final Folder folder;
    public final int kind;

    public MusicFolderClickListener(FolderAdapter adapter, Folder folder, int kind) {
        this.adapter = adapter;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.getActivity(), TracksActivity.class);
        intent.putExtra("folder", this.folder.path);
        this.adapter.getActivity().startActivity(intent);
    }
}
