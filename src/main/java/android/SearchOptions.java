/*
 * Mutable holder for three fixed routes, a current route that can change, a provider, a count, two
 * size limits, an enabled flag, a tag set and an attribute map. The no-argument constructor points
 * all four routes at ProtoConfig3.DEFAULT and uses Provider.DEFAULT, with both limits at
 * Integer.MAX_VALUE and enabled set to true. The other constructor copies each of these fields
 * from a SearchParameters.
 */
package android;

import java.util.HashMap;
import java.util.HashSet;

public class SearchOptions {
    public int count;
    public final ImmutableList3 primaryRoute;
    public final ImmutableList3 secondaryRoute;
    public final ImmutableList3 tertiaryRoute;
    public final Provider provider;
    public ImmutableList3 currentRoute;
    public final HashSet tags;
    public final HashMap attributes;
    public int minSize = Integer.MAX_VALUE;
    public int maxSize = Integer.MAX_VALUE;
    public boolean enabled = true;

    public SearchOptions() {
        IndexedListIterator2 immutableLinkedList = ImmutableList3.EMPTY_LIST_ITERATOR;
        primaryRoute = ProtoConfig3.DEFAULT;
        secondaryRoute = primaryRoute;
        tertiaryRoute = secondaryRoute;
        provider = Provider.DEFAULT;
        currentRoute = tertiaryRoute;
        count = 0;
        attributes = new HashMap();
        tags = new HashSet();
    }

    public SearchOptions(SearchParameters parameters) {
        minSize = parameters.minSize;
        maxSize = parameters.maxSize;
        enabled = parameters.enabled;
        primaryRoute = parameters.primaryRoute;
        secondaryRoute = parameters.secondaryRoute;
        tertiaryRoute = parameters.tertiaryRoute;
        provider = parameters.provider;
        currentRoute = parameters.currentRoute;
        count = parameters.count;
        // The tag set and the attribute map are copied into new collections, so later changes do
        // not reach the SearchParameters they came from. The routes and the provider are shared
        // references.
        tags = new HashSet(parameters.tags);
        attributes = new HashMap(parameters.attributes);
    }
}
