/*
 * Holds a single Context in a final field assigned by the constructor.
 */
package app.context;

import android.content.Context;

public final class ServiceContextHolder {
    public final Context context;

    public ServiceContextHolder(Context context) {
        this.context = context;
    }
}
