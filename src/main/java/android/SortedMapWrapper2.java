/*
 * A SortedMap view over a sorted backing map that belongs to a MapMultimap; ordering and first and
 * last key queries go straight to the backing map. headMap, subMap and tailMap wrap the backing
 * map's own range view in a new wrapper tied to the same parent, so they share its entries. The
 * key set is built on demand and cached in keySetView.
 */
package android;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapWrapper2 extends AsMapView implements SortedMap {
   public SortedSet keySetView;
   public final MapMultimap parent;

   public SortedMapWrapper2(MapMultimap parent, SortedMap map) {
      super(parent, map, 1);
      this.parent = parent;
   }

   @Override
   public final Comparator comparator() {
      return this.getSortedMap().comparator();
   }

   /**
    * getKeySetCached calls this only while keySetView is null; subclasses may override it to
    * return a different sorted key set.
    */
   public SortedSet createKeySet() {
      SortedMap sortedMap = this.getSortedMap();
      MapMultimap parent = this.parent;
      return new SortedKeySet(parent, sortedMap);
   }

   public SortedSet getKeySetCached() {
      SortedSet keySet = this.keySetView;
      if (keySet == null) {
         keySet = this.createKeySet();
         this.keySetView = keySet;
      }

      return keySet;
   }

   /**
    * The cast holds because the constructor accepts only a SortedMap, which the super constructor
    * stores as backingMap.
    */
   public SortedMap getSortedMap() {
      return (SortedMap) this.backingMap;
   }

   @Override
   public final Object firstKey() {
      // On an empty backing map, firstKey and lastKey throw NoSuchElementException, as the
      // SortedMap contract requires.
      return this.getSortedMap().firstKey();
   }

   @Override
   public SortedMap headMap(Object toKey) {
      SortedMap map = this.getSortedMap().headMap(toKey);
      MapMultimap parent = this.parent;
      return new SortedMapWrapper2(parent, map);
   }

   @Override
   public Set keySet() {
      return this.getKeySetCached();
   }

   @Override
   public final Object lastKey() {
      return this.getSortedMap().lastKey();
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      SortedMap map = this.getSortedMap().subMap(fromKey, toKey);
      MapMultimap parent = this.parent;
      return new SortedMapWrapper2(parent, map);
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      SortedMap map = this.getSortedMap().tailMap(fromKey);
      MapMultimap parent = this.parent;
      return new SortedMapWrapper2(parent, map);
   }
}
