/*
 * Abstract subclass that hands its backing list unchanged to ListBackedBase.
 */
package android;

import java.util.List;

public abstract class ListBaseAdapter extends ListBackedBase {
    public ListBaseAdapter(List list) {
        super(list);
    }
}
