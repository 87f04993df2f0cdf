/*
 * Lifecycle observer that ties one key in a shared ApiInterceptorBundle to a consumer. On start it
 * registers a ComplaintDetailRenderer for the key, then hands the consumer any value waiting in
 * pendingValues and any ErrorKind found in the saved Bundle, removing each so it is delivered
 * once. On stop it unregisters the key, and on destroy it asks the bundle to discard it.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;

import app.intent2.a_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistryObserver implements LifecycleEventObserver {
    public final AnonymousOrderDetailContinuation consumer;
    public final a_2 factory;
    public final String key;
    public final ApiInterceptorBundle registry;

    public SavedStateRegistryObserver(ApiInterceptorBundle apiInterceptorBundle,
                                      String key,
                                      AnonymousOrderDetailContinuation anonymousOrderDetailContinuation,
                                      a_2 resultContract) {
        this.registry = apiInterceptorBundle;
        this.key = key;
        this.consumer = anonymousOrderDetailContinuation;
        this.factory = resultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        ApiInterceptorBundle apiInterceptorBundle = this.registry;
        Map map = apiInterceptorBundle.observers;
        Event onStart = Event.ON_START;
        String str = this.key;
        if (onStart == event) {
            Bundle bundle = apiInterceptorBundle.savedState;
            LinkedHashMap linkedHashMap = apiInterceptorBundle.pendingValues;
            // Registration happens before any delivery, and a repeated start replaces the earlier
            // entry for the same key.
            map.put(str,
                    new ComplaintDetailRenderer(this.factory, this.consumer));
            // containsKey is tested instead of a null check on get, so a key mapped to null is
            // still removed and delivered.
            if (linkedHashMap.containsKey(str)) {
                Object newHashSet = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                this.consumer.deliver(newHashSet);
            }
            // The result of mg1.g_2.m0 for this key and bundle is cast to ErrorKind; when
            // non-null, the key leaves the bundle before the factory's c result, built from
            // payload and code, is delivered.
            ErrorKind errorKind = (ErrorKind) mg1.g_2.m0(str, bundle);
            if (errorKind != null) {
                bundle.remove(str);
                this.consumer.deliver(
                        this.factory.c(errorKind.payload, errorKind.code));
                return;
            }
            return;
        }
        // Other events, such as ON_PAUSE or ON_RESUME, leave every map untouched.
        if (Event.ON_STOP == event) {
            map.remove(str);
        } else if (Event.ON_DESTROY == event) {
            // Destroy goes through discard on the bundle rather than removing the key here.
            apiInterceptorBundle.discard(str);
        }
    }
}
