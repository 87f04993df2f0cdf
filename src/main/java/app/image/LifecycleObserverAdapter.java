/*
 * Turns a lifecycle start event into a coroutine resumption. The observer holds a
 * CancellableContinuation and resumes it with Unit when onStart arrives, while the other callbacks
 * do nothing beyond the interface defaults.
 */
package app.image;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

// Resumes the waiting continuation once the owner reaches the started state.
public final class LifecycleObserverAdapter implements DefaultLifecycleObserver {
  public final CancellableContinuation continuation;

  public LifecycleObserverAdapter(CancellableContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onCreate(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
  }

  @Override
  public void onPause(LifecycleOwner owner) {
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    // Resuming with Unit.INSTANCE gives the waiting coroutine no value, only the signal to go on.
    this.continuation.resumeWith(Unit.INSTANCE);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
  }
}
