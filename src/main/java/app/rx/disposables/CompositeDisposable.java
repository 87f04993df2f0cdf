/*
 * Keeps a set of disposables that can be added, removed or deleted one at a time and disposed all
 * together. The volatile disposed flag is checked once without locking and again inside
 * synchronized(this), so calls after disposal skip the lock while every state change stays
 * serialized. The backing ObjectHashSet is created on the first add; dispose detaches it under the
 * lock, then disposes each item outside the lock and gathers their errors.
 */
package app.rx.disposables;

import app.lambdas.ObjectHashSet;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds disposables until dispose() is called. After that, every item passed to add is disposed at
 * once instead of stored, and the set is never recreated.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
   /**
    * Null until the first successful add, and null again once dispose has run.
    */
   public ObjectHashSet disposables;
   public volatile boolean disposed;

   @Override
   public final void dispose() {
      if (!disposed) {
         ObjectHashSet set;
         synchronized (this) {
            if (disposed) {
               return;
            }

            disposed = true;
            set = disposables;
            // Clearing the field under the lock hands the set to this thread alone, so racing
            // dispose calls cannot dispose the items twice.
            disposables = null;
         }

         if (set != null) {
            List arrayList = null;
            // The table contains empty null slots; the instanceof check skips them.
            for (Object o : set.table) {
               if (o instanceof Disposable) {
                  try {
                     ((Disposable)o).dispose();
                  } catch (Throwable e) {
                     // Fatal errors are rethrown at once; any others are gathered so that every
                     // remaining item is still disposed.
                     Exceptions.throwIfFatal(e);
                     if (arrayList == null) {
                        arrayList = new ArrayList();
                     }

                     arrayList.add(e);
                  }
               }
            }

            if (arrayList != null) {
               // A single failure is rethrown on its own; two or more are wrapped together in one
               // CompositeException.
               if (arrayList.size() == 1) {
                  throw app.rx.internal.ExceptionHelper.toRuntimeException((Throwable)arrayList.get(0));
               }

               throw new CompositeException(arrayList);
            }
         }
      }
   }

   @Override
   public final boolean remove(Disposable d) {
      // Unlike delete, which only takes the item out of the set, remove also disposes it, and only
      // when it was present.
      if (this.delete(d)) {
         d.dispose();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean add(Disposable d) {
      // After disposal the item is disposed immediately and false returned, so it is not left live
      // in a container that will never release it.
      if (disposed) {
         d.dispose();
         return false;
      } else {
         synchronized (this) {
            if (disposed) {
               d.dispose();
               return false;
            } else {
               ObjectHashSet set = this.disposables;
               if (set == null) {
                  // capacity 16 with a 0.75 load factor
                  set = new ObjectHashSet();
                  // Shift binds looser than subtraction: numberOfLeadingZeros(15) is 28, so 1 << 4
                  // gives 16, making the mask 15 and maxSize 12.
                  int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                  set.mask = capacity - 1;
                  set.maxSize = (int) (0.75F * capacity);
                  set.table = new Object[capacity];
                  this.disposables = set;
               }

               set.add(d);
               return true;
            }
         }
      }
   }

   @Override
   public final boolean delete(Disposable d) {
      // Null is rejected before any state check, so it fails even after dispose.
      io.reactivex.internal.functions.ObjectHelper.requireNonNull(d, "Disposable item is null");
      if (disposed) {
         return false;
      } else {
         synchronized (this) {
            if (disposed) {
               return false;
            } else {
               ObjectHashSet set = this.disposables;
               if (set != null) {
                  Object[] array = set.table;
                  int mask = set.mask;
                  // open addressing: mixed hash, then linear probing
                  int hash = d.hashCode() * -1640531527;
                  // The high 16 bits of the mixed hash are folded into the low ones; with mask 15
                  // only the low four bits pick the starting slot.
                  int index = (hash ^ hash >>> 16) & mask;
                  Object current = array[index];
                  if (current != null) {
                     // Items are matched with equals, not identity, both here and while probing.
                     if (!current.equals(d)) {
                        Object next;
                        do {
                           index = index + 1 & mask;
                           next = array[index];
                           // An empty slot ends the probe run, so the item is not in the set.
                           if (next == null) {
                              return false;
                           }
                        } while (!next.equals(d));
                        set.remove(index, mask, array);
                     } else {
                        set.remove(index, mask, array);
                     }
                     return true;
                  }
                  return false;
               } else {
                  return false;
               }
            }
         }
      }
   }
}
