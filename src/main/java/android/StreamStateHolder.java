/*
 * Mutable state record around an Rc1 output, with two int-keyed SparseArray tables plus public
 * position, time and flag fields for other code to read and update.
 */
package android;

import android.util.SparseArray;

public final class StreamStateHolder {

    public final Rc1 output;
    public final SparseArray primaryTable;
    public final SparseArray secondaryTable;
    public int type;
    public long position;
    public long startPosition;
    public boolean started;
    public boolean pending;
    public long startTime;
    public long time;
    public boolean complete;

    public StreamStateHolder(Rc1 output) {
        this.output = output;
        // SparseArray maps int keys to objects; both tables start empty.
        this.primaryTable = new SparseArray();
        this.secondaryTable = new SparseArray();
        // The instance is created but not retained.
        new jk(0, 0, 10, new byte[128]);
        this.started = false;
    }
}
