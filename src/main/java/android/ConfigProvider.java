/*
 * Declares a source of entries plus a default header set that is built once, when the interface is
 * initialized.
 */
package android;

import java.util.Map;

public interface ConfigProvider {

    LazyHeaders defaultConfig = createDefault();

    Map getEntries();

    static LazyHeaders createDefault() {
        Object object = ConfigEntries.map;
        Map map2 = ConfigEntries.map;
        return new LazyHeaders();
    }
}
