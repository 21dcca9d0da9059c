/*
 * Evaluates one step of a walk over layout entries. It asks FlowFactory.nextOfKind for an entry of
 * the cursor's kind, starting from the current tree entry. If none is found, the search goes to
 * the dispatcher's dispatchToChild. Otherwise it records a hit on that entry and passes along a
 * new task built on it, carrying the same cursor, offset, result and both flags. The walk
 * therefore advances one entry per evaluation, and each evaluation returns the unit value.
 */
package android;

public final class ExecuteNodeTask extends FunctionBase implements ValueProvider {
    public final LayoutNode dispatcher;
    public final EmptyMarker6 tree;
    public final NodeFilter cursor;
    public final long offset;
    public final HitResult callback;
    public final boolean first;
    public final boolean last;

    public ExecuteNodeTask(LayoutNode dispatcher, EmptyMarker6 tree, NodeFilter cursor, long offset, HitResult callback, boolean first, boolean last) {
        super(0);
        this.dispatcher = dispatcher;
        this.tree = tree;
        this.cursor = cursor;
        this.offset = offset;
        this.callback = callback;
        this.first = first;
        this.last = last;
    }

    @Override
    public final Object getValue() {
        NodeEntry parent = FlowFactory.nextOfKind(this.tree, this.cursor.getKind());
        boolean isLookingAhead = this.first;
        boolean offsetIsFromPlacementBlock = this.last;
        LayoutNode coordinator = this.dispatcher;
        NodeFilter cursor = this.cursor;
        long offset = this.offset;
        HitResult accessor = this.callback;
        // A null entry ends the chain here; only the non-null branch creates a further task.
        if (parent == null) {
            coordinator.dispatchToChild(cursor, offset, accessor, isLookingAhead, offsetIsFromPlacementBlock);
        } else {
            accessor.recordHit(parent, -1.0F, offsetIsFromPlacementBlock, new ExecuteNodeTask(coordinator, parent, cursor, offset, accessor, isLookingAhead, offsetIsFromPlacementBlock));
        }

        return UnitValue.INSTANCE;
    }
}
