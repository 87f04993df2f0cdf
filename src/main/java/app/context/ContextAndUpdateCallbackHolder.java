/*
 * Pairs a Context with an AppUpdateCallback in two final fields. Both are fixed at construction,
 * so one object carries the pair.
 */
package app.context;

import android.content.Context;

import x20.AppUpdateCallback;

public final class ContextAndUpdateCallbackHolder {
    public final Context context;
    public final AppUpdateCallback updateCallback;

    public ContextAndUpdateCallbackHolder(Context context, AppUpdateCallback appUpdateCallback) {
        this.context = context;
        this.updateCallback = appUpdateCallback;
    }
}
