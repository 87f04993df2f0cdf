/*
 * Turns close into a lifecycle callback: an instance registered as an observer has close called on
 * ON_DESTROY, releasing its resource when the owner is destroyed.
 */
package app.lifecycle5;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import app.sync.ChannelProvider;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ChannelProvider {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
