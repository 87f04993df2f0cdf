package app.lifecycle2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.action.flow.CoroutineBoundary;
import app.ui.base.ActivityDelegate;
import app.ui.base.DelegateActivity;

import callbacks.BackState;

import cz.pridador.base.api.settings.api.model.ThemeMode;

import flow.state.StateHolder;

import com.google.firebase.inappmessaging.internal.DeveloperListenerManager.ExecutorAndListener;

import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;

import com.google.firebase.FirebaseApp;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

/**
 * Activity delegate whose lifecycle behaviour depends on kind: 0 and 2 launch work on create, 1
 * registers a listener on start.
 */
public final class LifecycleCallback extends ActivityDelegate {
    public final int kind;
    /**
     * Held as Object because kind 0 treats it as a DelegateActivity and kind 2 as LifecycleCoroutineScope; the cast
     * must match the kind.
     */
    public final Object owner;
    public final Lazy scope;
    private BackState registeredListener;

    public LifecycleCallback(DelegateActivity owner, Lazy scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Kind 0 launches on a scope derived from the activity, while kind 2 launches
                // directly on the owner.
                // The body of app.coroutines.MultiStageSuspendLambda case 7, written out here: while
                // the activity is resumed, runs CoroutineBoundary case 4.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((DelegateActivity) this.owner), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(((DelegateActivity) this.owner).getLifecycle(), Lifecycle.State.RESUMED, new CoroutineBoundary(this, null, 4), continuation));
                return;
            case 2:
                // The body of app.coroutines.MultiStageSuspendLambda case 8, written out here: reads
                // the stored theme mode and applies it in CoroutineBoundary case 5.
                kotlinx.coroutines.BuildersKt.launch((LifecycleCoroutineScope) this.owner, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> {
                            ThemeMode mode = ((StateHolder) this.scope.getValue()).source.loadMode();
                            return BuildersKt.withContext(Dispatchers.getDefault(), new CoroutineBoundary(mode, null, 5), (Continuation) continuation);
                        });
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 1:
                // Registers a listener in the component's listener map.
                Object callbackRegistration = FirebaseApp.getInstance().get(FirebaseInAppMessaging.class);
                FirebaseInAppMessaging component = (FirebaseInAppMessaging) callbackRegistration;
                if (this.registeredListener == null) {
                    this.registeredListener = new BackState(19, this);
                }
                BackState listener = this.registeredListener;
                HashMap map = component.b.b;
                ExecutorAndListener callback = new ExecutorAndListener();
                callback.a = listener;
                // The listener is both key and wrapped value, so a second onStart replaces the
                // entry rather than adding one.
                map.put(listener, callback);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // The listener registered on start is removed, so the component no longer holds this delegate.
        if (this.registeredListener != null) {
            ((FirebaseInAppMessaging) FirebaseApp.getInstance().get(FirebaseInAppMessaging.class)).b.b.remove(this.registeredListener);
        }
        super.onDestroy();
    }

    /**
     * This constructor always sets kind 2, matching the owner type cast in onCreate.
     */
    public LifecycleCallback(Lazy scope, LifecycleCoroutineScope owner) {
        this.kind = 2;
        this.scope = scope;
        this.owner = owner;
    }
}
