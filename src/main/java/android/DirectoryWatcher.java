/*
 * Keeps a sorted listing of one directory and watches that directory while started. onStart falls
 * back to the filesystem root when the stored root is missing or not a directory, attaches a
 * PathObserver to that path, then runs the base class refresh and loadContent; onStop detaches the
 * observer. scanFiles reads the directory's entries, drops hidden files, filters plain files by
 * the state's mode, and inserts each entry into a SortedFileList ordered by a FileSortComparator,
 * holding change notifications until the scan ends. The same DirectoryState feeds both this
 * watcher and the AudioListAdapter the comparator uses.
 */
package android;

import android.os.FileObserver;

import java.io.File;
import java.lang.reflect.Array;

public final class DirectoryWatcher extends BaseObserver {
    /**
     * Non-null only between onStart and onStop; onStop nulls it, so a second stop does nothing.
     */
    public PathObserver observer;
    /**
     * Holds the root directory and filter mode; onStart may replace its root with "/".
     */
    public final DirectoryState source;

    public DirectoryWatcher(DirectoryState directoryState, androidx.fragment.app.s host) {
        super(host);
        this.source = directoryState;
    }

    /**
     * Builds a new SortedFileList on each call; when listFiles returns null (not a directory or
     * unreadable) the list is returned empty.
     */
    @Override
    public final Object scanFiles() {
        DirectoryState directoryState = this.source;
        File[] listFiles = ((File) directoryState.root).listFiles();
        AudioListAdapter audioListAdapter = new AudioListAdapter(directoryState);
        FileSortComparator fileSortComparator = new FileSortComparator(this, audioListAdapter);
        SortedFileList sortedFileList = new SortedFileList();
        // Capacity starts at the entry count, which is the most entries the loop can insert.
        sortedFileList.items = (Object[]) Array.newInstance(File.class, listFiles == null ? 0 : listFiles.length);
        sortedFileList.callback = fileSortComparator;
        sortedFileList.size = 0;
        SortCallback callback = sortedFileList.callback;
        // Wraps the callback so per-insertion events are batched; an existing batching wrapper is
        // reused rather than recreated.
        if (!(callback instanceof BatchedSortCallback)) {
            if (sortedFileList.batching == null) {
                sortedFileList.batching = new BatchedSortCallback(callback);
            }
            sortedFileList.callback = sortedFileList.batching;
        }
        if (listFiles != null) {
            for (File file : listFiles) {
                // Hidden files are skipped; plain files are only listed in modes 0 and 2
                if (!file.isHidden() && (file.isDirectory() || (directoryState.mode == 0 || directoryState.mode == 2))) {
                    Object[] items = sortedFileList.items;
                    int right = sortedFileList.size;
                    int index = 0;
                    // Binary search for the slot: with [a, c, e] and d, middle 1 gives c<d so
                    // index becomes 2, middle 2 gives e>d so right becomes 2, and d is inserted at
                    // 2.
                    while (true) {
                        search:
                        {
                            if (index < right) {
                                int middle = (index + right) / 2;
                                Object middleItem = items[middle];
                                int compare = sortedFileList.callback.compare(middleItem, file);
                                if (compare < 0) {
                                    index = middle + 1;
                                    continue;
                                }
                                if (compare != 0) {
                                    right = middle;
                                    continue;
                                }
                                // A tie in sort order is not proof of the same entry; index ends
                                // at a matching neighbour if one exists, otherwise at middle so
                                // the file joins the tied run.
                                if (!sortedFileList.callback.areItemsTheSame(middleItem, file)) {
                                    // Look for the same item among neighbours that sort equally
                                    int exact = middle - 1;
                                    while (true) {
                                        found:
                                        {
                                            if (exact >= index) {
                                                Object previous = sortedFileList.items[exact];
                                                if (sortedFileList.callback.compare(previous, file) == 0) {
                                                    if (sortedFileList.callback.areItemsTheSame(previous, file)) {
                                                        break found;
                                                    }
                                                    exact--;
                                                    continue;
                                                }
                                            }
                                            // The left scan found no match; scan right up to the
                                            // current bound, with -1 meaning no match on either
                                            // side.
                                            exact = middle + 1;
                                            while (true) {
                                                if (exact < right) {
                                                    Object next = sortedFileList.items[exact];
                                                    if (sortedFileList.callback.compare(next, file) == 0) {
                                                        if (sortedFileList.callback.areItemsTheSame(next, file)) {
                                                            break;
                                                        }
                                                        exact++;
                                                        continue;
                                                    }
                                                }
                                                exact = -1;
                                                break;
                                            }
                                        }
                                        if (exact == -1) {
                                            break;
                                        }
                                        index = exact;
                                        break search;
                                    }
                                }
                                index = middle;
                            }
                        }
                        if (index == -1) {
                            index = 0;
                        } else if (index < sortedFileList.size) {
                            Object existing = sortedFileList.items[index];
                            if (sortedFileList.callback.areItemsTheSame(existing, file)) {
                                if (sortedFileList.callback.areContentsTheSame(existing, file)) {
                                    sortedFileList.items[index] = file;
                                } else {
                                    sortedFileList.items[index] = file;
                                    SortCallback itemCallback = sortedFileList.callback;
                                    sortedFileList.callback.onChanged(index, 1, itemCallback.getChangePayload(existing, file));
                                }
                                break;
                            }
                        }
                        int currentSize = sortedFileList.size;
                        if (index > currentSize) {
                            throw new IndexOutOfBoundsException(StringUtil.concat(index, "cannot add item to ", " because size is ").append(sortedFileList.size).toString());
                        } else if (currentSize == sortedFileList.items.length) {
                            Object[] grown = (Object[]) Array.newInstance(File.class, sortedFileList.items.length + 10);
                            System.arraycopy(sortedFileList.items, 0, grown, 0, index);
                            grown[index] = file;
                            System.arraycopy(sortedFileList.items, index, grown, index + 1, sortedFileList.size - index);
                            sortedFileList.items = grown;
                            sortedFileList.size++;
                            sortedFileList.callback.onInserted(index, 1);
                        } else {
                            Object[] current = sortedFileList.items;
                            System.arraycopy(current, index, current, index + 1, currentSize - index);
                            sortedFileList.items[index] = file;
                            sortedFileList.size++;
                            sortedFileList.callback.onInserted(index, 1);
                        }
                        break;
                    }
                }
            }
        }
        // Flushes the last held event, then puts back the unwrapped callback if the batching
        // wrapper is still installed.
        SortCallback endCallback = sortedFileList.callback;
        if (endCallback instanceof BatchedSortCallback) {
            ((BatchedSortCallback) endCallback).batch.dispatchLastEvent();
        }
        SortCallback activeCallback = sortedFileList.callback;
        BatchedSortCallback batching = sortedFileList.batching;
        if (activeCallback == batching) {
            sortedFileList.callback = batching.wrapped;
        }
        return sortedFileList;
    }

    @Override
    public final void onStop() {
        FileObserver fileObserver = this.observer;
        if (fileObserver != null) {
            fileObserver.stopWatching();
            this.observer = null;
        }
    }

    @Override
    public final void onStart() {
        DirectoryState directoryState = this.source;
        Object root = directoryState.root;
        // The root is replaced before the observer is created, so the observer and later scans use
        // the fallback path.
        if (root == null || !((File) root).isDirectory()) {
            directoryState.root = new File("/");
        }
        // The observer is bound to the root's path as it is at this point.
        PathObserver pathObserver = new PathObserver(this, ((File) directoryState.root).getPath());
        this.observer = pathObserver;
        pathObserver.startWatching();
        refresh();
        this.task = new BackgroundTask3(this);
        loadContent();
    }
}
