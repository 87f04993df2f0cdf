/*
 * Gives access to a Window; DialogComposeView returns the one it was built with.
 */
package app.ui7;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
