/*
 * Reacts to system memory callbacks for an object held only weakly, passing trim levels to its
 * memory cache and unregistering once that object has been collected. The constructor picks a
 * network observer and takes a snapshot of its online state. unregister shuts that observer down
 * at most once.
 */
package app.image;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class MemoryTrimObserver implements ComponentCallbacks2 {
  public final Context context;
  public final WeakReference owner;
  public final fa.e_2 networkObserver;
  public volatile boolean isOnline;
  public final AtomicBoolean unregistered;

  public MemoryTrimObserver(v9.j_2 imageLoader, Context context, boolean releaseStrongRefs) {
    this.context = context;
    this.owner = new WeakReference(imageLoader);
    fa.e_2 observer;
    // The fi.e_2 observer is built only when releaseStrongRefs is true, a ConnectivityManager
    // exists and the permission check returns 0. A construction exception, or any other case,
    // falls back to ee.y_2(24).
    if (releaseStrongRefs) {
      ConnectivityManager cm = (ConnectivityManager)context.getSystemService(ConnectivityManager.class);
      if (cm != null && h6.b_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
        try {
          observer = new fi.e_2(cm, this);
        } catch (Exception e) {
          observer = new ee.y_2(24);
        }
      } else {
        observer = new ee.y_2(24);
      }
    } else {
      observer = new ee.y_2(24);
    }

    this.networkObserver = observer;
    // isOnline is taken once here as a snapshot; it is volatile so that reads from other threads
    // see the latest write.
    this.isOnline = this.networkObserver.isOnline();
    this.unregistered = new AtomicBoolean(false);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // Configuration changes double as a cleanup point: a cleared weak reference triggers
    // unregister.
    if ((v9.j_2)this.owner.get() == null) {
      this.unregister();
    }
  }

  @Override
  public void onLowMemory() {
    // 80 equals ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is handled as the most
    // severe trim level.
    this.onTrimMemory(80);
  }

  // Trims the memory caches; unregisters once the image loader has been collected.
  @Override
  public void onTrimMemory(int level) {
    v9.j_2 imageLoader = (v9.j_2)this.owner.get();
    Unit result;
    if (imageLoader != null) {
      ea.c_2 memoryCache = (ea.c_2)imageLoader.b.getValue();
      if (memoryCache != null) {
        memoryCache.a.f(level);
        bb.h_2 weakCache = memoryCache.b;
        synchronized (weakCache) {
          // Levels from TRIM_MEMORY_RUNNING_LOW (10) upward call b() on the weak cache, except
          // TRIM_MEMORY_UI_HIDDEN (20). Level 15 or 80 clears it; level 5 or 20 does not.
          if (level >= 10 && level != 20) {
            weakCache.b();
          }
        }
      }

      result = Unit.INSTANCE;
    } else {
      result = null;
    }

    // result is null only when the weak reference was already cleared.
    if (result == null) {
      this.unregister();
    }

  }

  public final void unregister() {
    // getAndSet lets only the first caller unregister the callbacks and shut down the observer;
    // later calls from either callback do nothing.
    if (!this.unregistered.getAndSet(true)) {
      this.context.unregisterComponentCallbacks(this);
      this.networkObserver.shutdown();
    }

  }
}
