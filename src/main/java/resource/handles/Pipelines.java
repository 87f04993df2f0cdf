/*
 * Builds an AddressPair from a new SynchronizedPool of the requested size, the given factory, and
 * one IndexedCallback created once at class load. Every call shares that IndexedCallback.
 */
package resource.handles;

import callbacks.IndexedCallback;
import app.messaging.internal.AddressPair;
import app.pool.SynchronizedPool;

public abstract class Pipelines {
   public static final IndexedCallback defaultCapacity = new IndexedCallback(5);

   public static AddressPair create(int poolSize, Supplier2 factory) {
      SynchronizedPool pool = new SynchronizedPool(poolSize);
      return new AddressPair(pool, factory, defaultCapacity, false, 6);
   }
}
