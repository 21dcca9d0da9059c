/*
 * Matches an element when some other related element satisfies the wrapped matcher, printed as
 * ":has(...)". The constructor decides once whether to scan siblings or descendants: siblings when
 * the inner matcher is a composite that holds a previous- or immediate-sibling matcher,
 * descendants otherwise. Descendant walks reuse a TraversalState from a shared cache, so each call
 * resets it to start at the tested element. Neither branch ever lets the tested element match
 * itself.
 */
package android;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class HasEvaluator extends EvaluatorBase {
    public static final EvaluationCache traversalCache;
    public final boolean siblingMode;

    static {
        final CacheSpec cacheSpec = new CacheSpec(3);
        traversalCache = new EvaluationCache(cacheSpec, 2);
    }

    public HasEvaluator(final Matcher2 matcher2) {
        super(matcher2);
        boolean siblingMode = false;
        if (matcher2 instanceof CompositeDataSource) {
            // sibling evaluators inside need the siblings walked instead of the descendants
            for (Matcher2 part : (ArrayList<Matcher2>) ((CompositeDataSource) matcher2).evaluators) {
                if (part instanceof PreviousSiblingMatcher || part instanceof ImmediateSiblingMatcher) {
                    siblingMode = true;
                    break;
                }
            }
        }
        this.siblingMode = siblingMode;
    }

    @Override
    public final int cost() {
        // Reports ten times the inner matcher's cost, e.g. inner cost 3 gives 30, since each test
        // may run the inner matcher over many elements.
        return ((Matcher2) this.inner).cost() * 10;
    }

    @Override
    public final boolean matches(final Entity entity, final Entity entity2) {
        final boolean siblingMode = this.siblingMode;
        final Matcher2 inner = (Matcher2) this.inner;
        if (siblingMode) {
            Entity nextSibling;
            // Starts from the parent's first child so earlier and later siblings are both tried;
            // with no parent the walk starts at the element itself, which is skipped.
            final Entity entity3 = (Entity) entity2.parent;
            if (entity3 != null) {
                nextSibling = entity3.firstChild();
            } else {
                nextSibling = entity2;
            }
            while (nextSibling != null) {
                if (nextSibling != entity2 && inner.matches(entity2, nextSibling)) {
                    return true;
                }
                nextSibling = nextSibling.nextSibling();
            }
        } else {
            // The cached state is shared between calls, so every field that drives the walk is
            // overwritten with this element as root before iterating.
            final TraversalState traversalState2 = (TraversalState) HasEvaluator.traversalCache.get();
            // The root primes next only when it is of the node type the state walks.
            if (traversalState2.type.isInstance(entity2)) {
                traversalState2.next = entity2;
            }
            traversalState2.current = entity2;
            traversalState2.previous = entity2;
            traversalState2.root = entity2;
            traversalState2.order = entity2.getOrder();
            while (traversalState2.hasNext()) {
                traversalState2.advance();
                final BaseNode nextNode = traversalState2.next;
                // advance must have produced a node whenever hasNext said one remains; otherwise
                // the walk stops with NoSuchElementException.
                if (nextNode == null) {
                    throw new NoSuchElementException();
                }
                traversalState2.previous = traversalState2.current;
                traversalState2.current = nextNode;
                traversalState2.order = nextNode.getOrder();
                // Clearing next makes the following hasNext/advance pair compute a fresh node
                // instead of returning this one again.
                traversalState2.next = null;
                final Entity candidate = (Entity) nextNode;
                // The root can come out of the walk, so it is excluded before the inner matcher is
                // asked.
                if (candidate != entity2 && inner.matches(entity2, candidate)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", ((Matcher2) this.inner));
    }
}
