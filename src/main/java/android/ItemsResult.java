/*
 * ResultBase that keeps the list passed in, stored in a field typed as Object.
 */
package android;

import java.util.ArrayList;

public final class ItemsResult extends ResultBase {
    public final Object items;

    public ItemsResult(ArrayList items) {
        super();
        this.items = items;
    }
}
