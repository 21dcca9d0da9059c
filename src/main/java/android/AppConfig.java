/*
 * Carries three boolean switches fixed at construction. With only final fields, an instance never
 * changes after it is built.
 */
package android;

/** The "other" block of the remote config. */
public final class AppConfig {
    public final boolean allTimeLanguage;
    public final boolean appUpdateFlexible;
    public final boolean immediateUpdate;

    public AppConfig(boolean allTimeLanguage, boolean appUpdateFlexible, boolean immediateUpdate) {
        this.allTimeLanguage = allTimeLanguage;
        this.appUpdateFlexible = appUpdateFlexible;
        this.immediateUpdate = immediateUpdate;
    }
}
