/*
 * Wraps one Android Context in a final field, set once at construction.
 */
package app.context;

import android.content.Context;

public final class ActivityContextHolder {
    public final Context context;

    public ActivityContextHolder(Context context) {
        this.context = context;
    }
}
