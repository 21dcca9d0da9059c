/*
 * Function object that runs one directional search from a source focus target across search bounds
 * with a search block, using one of two helpers chosen by kind. invokeSuspend checks that its
 * argument is non-null, runs the search and returns Boolean.TRUE on success or null when nothing
 * is found.
 */
package android;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBeyondBoundsFunction extends FunctionBase implements Callback4 {
    /**
     * 0 selects ColumnIndexes.searchInDirection; every other value selects
     * LifecycleScopes.searchBeyond.
     */
    public final int kind;
    public final FocusTarget searchBounds;
    public final int direction;
    public final FocusTarget source;
    public final Callback4 predicate;

    public SearchBeyondBoundsFunction(FocusTarget source, FocusTarget searchBounds, int direction, BoundsSearchBlock block, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.searchBounds = searchBounds;
        this.direction = direction;
        // Stored as Callback4 but always a BoundsSearchBlock, since the constructor accepts only
        // that type, so the casts in invokeSuspend hold.
        this.predicate = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                {
                    Assertions2.consume(obj);
                    // A null argument fails here before any search runs.
                    Intrinsics.checkNotNullParameter(obj, "$this$searchBeyondBounds");
                    FocusTarget bounds = this.searchBounds;
                    BoundsSearchBlock block = (BoundsSearchBlock) this.predicate;
                    boolean found = ColumnIndexes.searchInDirection(source, bounds, direction, block);
                    Boolean boolValue = found;
                    if (!found) {
                        return null;
                    }
                    return boolValue;
                }
            default:
                {
                    Assertions2.consume(obj);
                    Intrinsics.checkNotNullParameter(obj, "$this$searchBeyondBounds");
                    FocusTarget bounds = this.searchBounds;
                    BoundsSearchBlock block = (BoundsSearchBlock) this.predicate;
                    boolean found = LifecycleScopes.searchBeyond(source, bounds, direction, block);
                    Boolean boolValue = found;
                    if (!found) {
                        return null;
                    }
                    return boolValue;
                }
        }
    }
}
