/*
 * Multimap that stores each key's values in a List from valueSupplier and keeps totalSize equal to
 * the number of values across all keys. The asMap and values views are created on first use and
 * cached in the inherited fields d and c. Key-set and asMap views match the backing map's kind
 * (navigable, sorted or plain), so its ordering carries over.
 */
package android;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class ListValuedMultimap extends com.google.common.collect.a implements Serializable {
   public transient Map map;
   public transient int totalSize;
   public transient Provider3 valueSupplier;

   @Override
   public final Map a() {
      Map asMap = this.d;
      if (asMap == null) {
         asMap = this.createAsMap();
         this.d = asMap;
      }

      return asMap;
   }

   @Override
   public final void b() {
      // Each value list is emptied before the map is cleared, so lists still referenced elsewhere
      // end up empty too.
      Iterator iterator = this.map.values().iterator();

      while(iterator.hasNext()) {
         ((Collection)iterator.next()).clear();
      }

      this.map.clear();
      this.totalSize = 0;
   }

   @Override
   public final Set d() {
      Map map = this.map;
      Object keySet;
      if (map instanceof NavigableMap) {
         keySet = new NavigableKeySet(this, (NavigableMap)map);
      } else if (map instanceof SortedMap) {
         keySet = new SortedKeySet(this, (SortedMap)map);
      } else {
         keySet = new KeySet(this, map);
      }

      return (Set)keySet;
   }

   @Override
   public final int e() {
      return this.totalSize;
   }

   @Override
   public final Iterator f() {
      return new EntryIterator(this);
   }

   public final Map createAsMap() {
      Map map = this.map;
      Object asMap;
      if (map instanceof NavigableMap) {
         asMap = new NavigableAsMap(this, (NavigableMap)map);
      } else if (map instanceof SortedMap) {
         asMap = new SortedAsMap(this, (SortedMap)map);
      } else {
         asMap = new AsMap(this, map, 0);
      }

      return (Map)asMap;
   }

   public final Collection createValues() {
      return new ValuesCollection(this, 0);
   }

   /**
    * A new key gets a fresh list that already holds its first value when it goes into the map.
    * Example: put a,1 then a,2 then b,3 gives a to [1,2], b to [3], and totalSize 3.
    */
   public final boolean put(Object key, Object value) {
      Collection collection = (Collection)this.map.get(key);
      boolean changed;
      if (collection == null) {
         collection = (List)this.valueSupplier.get();
         if (collection.add(value)) {
            ++this.totalSize;
            this.map.put(key, collection);
            changed = true;
         } else {
            // A fresh collection that refuses its first add breaks the Collection contract, so
            // this case is treated as an error rather than a false result.
            throw new AssertionError("New Collection violated the Collection spec");
         }
      } else {
         boolean added = collection.add(value);
         changed = added;
         // totalSize grows only when the list accepted the value.
         if (added) {
            ++this.totalSize;
         }
      }

      return changed;
   }

   public final Collection values() {
      Collection values = this.c;
      if (values == null) {
         values = this.createValues();
         this.c = values;
      }

      return values;
   }
}
