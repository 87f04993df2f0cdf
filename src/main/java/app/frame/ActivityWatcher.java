/*
 * A lifecycle callback tied to one Activity, which is stored with its hash code. It records when
 * that activity starts, and when it is destroyed it drops the reference. On a later pause, it acts
 * only if the activity was destroyed, was never started and nothing has been posted yet. Then it
 * reads fields through ReflectionCache, checks them against pending and the saved hash, and posts
 * one task to the front of ReflectionCache.handler. The posted flag makes this happen at most
 * once, and any reflection error is swallowed without changing state.
 */
package app.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final int activityHash;
    public Activity activity;
    public Object pending;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean posted = false;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
        // The hash is kept because the activity reference is cleared on destroy, and
        // onActivityPaused still needs something to compare against.
        this.activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(final Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // This is a reference comparison, so callbacks for any other activity are ignored.
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        if (this.destroyed && !this.posted && !this.started) {
            Object obj = this.pending;
            try {
                Object obj2 = ReflectionCache.tokenField.get(activity);
                // The token read from the paused activity must be the very same object as pending;
                // an equal but distinct object stops here.
                if (obj2 != obj) {
                    return;
                }
                if (activity.hashCode() == this.activityHash) {
                    try {
                        Object obj3 = ReflectionCache.activityField.get(activity);
                        // The task gets the reflected activity field value, the number 18 and the
                        // token. postAtFrontOfQueue runs it ahead of messages that are already
                        // waiting.
                        ReflectionCache.handler.postAtFrontOfQueue(new o0.g_2(obj3, 18, obj2));
                        this.posted = true;
                        // pending is cleared so it no longer holds the token once the task is
                        // posted.
                        this.pending = null;
                    } catch (Throwable th) {
                        // Reflection failed; the state stays unchanged.
                    }
                }
            } catch (Throwable th2) {
                // Reflection failed; the state stays unchanged.
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }
}
