package android;

import java.util.HashSet;

// Keeps each registered module name once and appends it to the comma separated list.
public abstract class ModuleRegistry3 {
    public static final HashSet<String> registeredModules = new HashSet<>();
    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String moduleName) {
        // add returns false for a name already present, so repeats never extend the list;
        // registering "media3.ui" gives "media3.common, media3.ui".
        if (registeredModules.add(moduleName)) {
            moduleNames = moduleNames + ", " + moduleName;
        }
    }
}
