package android;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for NoNonsense-FilePicker's file picker fragment (com.nononsenseapps:filepicker, which
 * no registry serves): lists the folder of "KEY_START_PATH", folders first, with ".." above them
 * when the folder has a parent. A tap on a folder opens it; a tap on a file hands it to the
 * hosting FilePickerListener. Only the file mode (KEY_MODE 0) is served; multiple picks and new
 * folders are not.
 */
public class FilePickerFragment extends PickerFragment {
    public File folder;
    public final List<File> entries = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        folder = new File(args != null && args.getString("KEY_START_PATH") != null ? args.getString("KEY_START_PATH") : "/");
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File picked = entries.get(position);
            if (picked.isDirectory()) {
                open(picked);
            } else {
                ((FilePickerListener) requireActivity()).finishWithResult(Uri.fromFile(picked));
            }
        });
        open(folder);
        return list;
    }

    public void open(File dir) {
        folder = dir;
        entries.clear();
        adapter.clear();
        File parent = dir.getParentFile();
        if (parent != null) {
            entries.add(parent);
            adapter.add("..");
        }
        File[] files = dir.listFiles();
        if (files == null) {
            files = new File[0];
        }
        // Folders come first, each group by name.
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        for (File f : files) {
            entries.add(f);
            adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
    }
}
