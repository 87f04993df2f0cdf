/*
 * Stores one Context, set at construction, and declares no methods of its own.
 */
package app.context;

import android.content.Context;

public final class ResourcesProvider {
    public final Context context;

    public ResourcesProvider(Context context) {
        this.context = context;
    }
}
