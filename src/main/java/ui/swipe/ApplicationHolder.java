/*
 * Immutable wrapper keeping a reference to the Android Application passed in.
 */
package ui.swipe;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
