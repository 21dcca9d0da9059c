/*
 * Compares and swaps the first, state and tail fields of a Holder4 while holding that holder's
 * monitor, so each check-and-write is atomic with respect to other calls on the same holder.
 * setNext and setThread write node fields with no lock.
 */
package android;

/**
 * Updates holder and node fields while holding the holder's monitor.
 */
public final class NodeFieldUpdater extends FieldUpdaterBase {
    @Override
    public boolean compareAndSetFirst(final Holder4 holder4, final Entry entry, final Entry entry2) {
        synchronized (holder4) {
            if (holder4.first != entry) {
                return false;
            }
            holder4.first = entry2;
            return true;
        }
    }

    @Override
    public boolean compareAndSetState(final Holder4 holder4, final Object o, final Object o2) {
        synchronized (holder4) {
            if (holder4.state != o) {
                return false;
            }
            holder4.state = o2;
            return true;
        }
    }

    @Override
    public boolean compareAndSetTail(final Holder4 holder4, final Node2 node2, final Node2 node3) {
        synchronized (holder4) {
            if (holder4.tail != node2) {
                return false;
            }
            holder4.tail = node3;
            return true;
        }
    }

    @Override
    public void setNext(final Node2 b, final Node2 b2) {
        b.next = b2;
    }

    @Override
    public void setThread(final Node2 a, final Thread a2) {
        a.thread = a2;
    }
}
