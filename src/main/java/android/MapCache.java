/*
 * Keeps no state; its constructor creates and clears two local maps without reading its argument.
 */
package android;

import java.util.HashMap;

public final class MapCache {
    public MapCache(ConfigHolder configHolder) {
        HashMap map = new HashMap();
        HashMap otherMap = new HashMap();
        map.clear();
        otherMap.clear();
    }
}
