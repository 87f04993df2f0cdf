/*
 * Carries a single Context reference, fixed when the holder is built.
 */
package app.context;

import android.content.Context;

public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context;
    }
}
