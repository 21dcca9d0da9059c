/*
 * Holds a screen state made of a loading flag, error text and a category list. It has value
 * equality and a copy helper that keeps any field the mask does not replace.
 */
package android;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MainState {

    public final boolean loading;

    public final String error;

    public final List categories;

    public MainState(String str, List list, boolean z) {
        Intrinsics.checkNotNullParameter(str, "error");
        Intrinsics.checkNotNullParameter(list, "categories");
        this.loading = z;
        this.error = str;
        this.categories = list;
    }

    /**
     * Bits of i choose which fields keep the stored value: 2 keeps error and 4 keeps categories.
     * loading always comes from z, so mask 6 copies the state with only loading changed.
     */
    public static MainState copy$default(MainState mainState, boolean z, String str, List list, int i) {
        if ((i & 2) != 0) {
            str = mainState.error;
        }
        if ((i & 4) != 0) {
            list = mainState.categories;
        }
        mainState.getClass();
        Intrinsics.checkNotNullParameter(str, "error");
        Intrinsics.checkNotNullParameter(list, "categories");
        return new MainState(str, list, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        if (this.loading != mainState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.error, mainState.error) && Intrinsics.areEqual(this.categories, mainState.categories);
    }

    @Override
    public final int hashCode() {
        // Combines loading, error and categories with factor 31, covering the same three fields
        // that equals compares.
        return this.categories.hashCode() + (Boolean.hashCode(this.loading) * 31 + this.error.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "MainState(loading=" + this.loading + ", error=" + this.error + ", categories=" + this.categories + ")";
    }
}
