/*
 * Collects Cancelable resources so they can be disposed together. kind 0 stores them in a
 * ResourceSet table, any other kind in a LinkedList; the choice is fixed at construction. Changes
 * run under this object's monitor after a volatile disposed check, and once dispose sets the flag
 * the collection is detached, each member is disposed, and later add calls dispose their argument
 * and return false.
 */
package android;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class DisposableContainer implements Cancelable {
   /**
    * Holds a ResourceSet when kind is 0 and a LinkedList of Cancelable otherwise; it stays null
    * until the first add and is set back to null by dispose.
    */
   public Object resources;
   /**
    * Volatile so add, remove and dispose can read it without the lock for a quick exit; each
    * rechecks it inside the synchronized block because another thread may dispose in between.
    */
   public volatile boolean disposed;
   public final int kind;

   public DisposableContainer(int kind) {
       this.kind = kind;
   }

   /**
    * Returns true when banana joined the collection; on a disposed container banana is disposed at
    * once and false is returned, so nothing added late escapes disposal.
    */
   public final boolean add(Cancelable banana) {
      switch (kind) {
          case 0: {
              if (!disposed) {
                  synchronized (this) {
                      if (!disposed) {
                          ResourceSet resourceSet = (ResourceSet) resources;
                          if (resourceSet == null) {
                              resourceSet = new ResourceSet(1);
                              resources = resourceSet;
                          }
                          resourceSet.add(banana);
                          return true;
                      }
                  }
              }
              banana.dispose();
              return false;
          }
          default: {
              if (!disposed) {
                  synchronized (this) {
                      if (!disposed) {
                          List<Cancelable> list = (List<Cancelable>) resources;
                          if (list == null) {
                              list = new LinkedList<Cancelable>();
                              resources = list;
                          }
                          list.add(banana);
                          return true;
                      }
                  }
              }
              banana.dispose();
              return false;
          }
      }
  }

    /**
     * Only the first caller does any work: the flag is set and the collection detached under the
     * lock, then members are disposed outside it, so a concurrent add sees disposed and disposes
     * its own argument rather than joining a collection being drained.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                if (!disposed) {
                    ResourceSet resourceSet;
                    List<Throwable> list;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        resourceSet = (ResourceSet) resources;
                        list = null;
                        resources = null;
                    }
                    if (resourceSet != null) {
                        Object[] array = resourceSet.keys;
                        // keys is scanned slot by slot; empty slots are null and fail the
                        // instanceof test, so only stored resources are disposed.
                        for (Object o : array) {
                            if (o instanceof Cancelable) {
                                try {
                                    ((Cancelable) o).dispose();
                                } catch (Throwable ex) {
                                    ResultKt.throwIfFatal(ex);
                                    // One member's failure does not stop the loop; once
                                    // ResultKt.throwIfFatal returns, the error is saved and the
                                    // remaining members are still disposed.
                                    if (list == null) {
                                        list = new ArrayList<Throwable>();
                                    }
                                    list.add(ex);
                                }
                            }
                        }
                        // A single collected error is thrown through ErrorWrapper.wrapOrThrow; two
                        // or more go out together, e.g. three failing members give one
                        // CompositeException holding three throwables.
                        if (list != null) {
                            if (list.size() == 1) {
                                throw ErrorWrapper.wrapOrThrow(list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                return;
            }
            default: {
                if (!disposed) {
                    List<Cancelable> list2;
                    List<Throwable> list;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        list2 = (List<Cancelable>) resources;
                        list = null;
                        resources = null;
                    }
                    if (list2 != null) {
                        for (Cancelable pa : list2) {
                            try {
                                pa.dispose();
                            } catch (Throwable ex2) {
                                ResultKt.throwIfFatal(ex2);
                                if (list == null) {
                                    list = new ArrayList<Throwable>();
                                }
                                list.add(ex2);
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                throw ErrorWrapper.wrapOrThrow(list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (kind) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }

    /**
     * Returns true only when banana was found and taken out; nothing is disposed here. A null
     * argument fails at once with the kind's message, even on a disposed container.
     */
    public final boolean remove(Cancelable banana) {
        switch (kind) {
            case 0: {
                Objects.requireNonNull(banana, "disposables is null");
                if (!disposed) {
                    synchronized (this) {
                        if (disposed) return false;
                        ResourceSet resourceSet = (ResourceSet) resources;
                        if (resourceSet == null) return false;

                        Object[] entries = resourceSet.keys;
                        int mask = resourceSet.mask;
                        // Open-addressing lookup with linear probing.
                        int idx = (banana.hashCode() * -1640531527 ^ (banana.hashCode() * -1640531527) >>> 16) & mask;
                        Object existing = entries[idx];
                        if (existing == null) {
                            return false;
                        } else {
                            if (existing.equals(banana)) {
                                resourceSet.removeEntry(entries, idx, mask);
                            } else {
                                while (true) {
                                    // Each step moves to the next slot, wrapping through mask;
                                    // reaching a null slot means banana is not stored, so false is
                                    // returned.
                                    idx = (idx + 1) & mask;
                                    existing = entries[idx];
                                    if (existing == null) {
                                        return false;
                                    }
                                    if (existing.equals(banana)) {
                                        resourceSet.removeEntry(entries, idx, mask);
                                        break;
                                    }
                                }
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                Objects.requireNonNull(banana, "Disposable item is null");
                if (!disposed) {
                    synchronized (this) {
                        if (disposed) return false;
                        List<Cancelable> list = (List<Cancelable>) resources;
                        // LinkedList.remove drops only the first element equal to banana, so a
                        // resource added twice needs two removes.
                        return list != null && list.remove(banana);
                    }
                    
                }
                return false;
            }
        }
    }

    /**
     * Disposes banana only when remove found it, so a resource never added, or already cleared by
     * dispose, is not disposed again here.
     */
    public final boolean removeAndDispose(Cancelable banana) {
        switch (kind) {
            case 0:
                if (this.remove(banana)) {
                    banana.dispose();
                    return true;
                }
                return false;
            default:
                if (this.remove(banana)) {
                    // For kinds other than 0, a CancellableTask is ended through cancel2 instead
                    // of dispose.
                    if (banana instanceof CancellableTask) {
                        ((CancellableTask) banana).cancel2();
                    } else {
                        banana.dispose();
                    }
                    return true;
                }
                return false;
        }
    }
}
