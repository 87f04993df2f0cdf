/*
 * ActionCallback whose perform does nothing, for places that need a callback.
 */
package chat.ui;

import ui.lifecycle.ActionCallback;

public final class NoOpListener implements ActionCallback {
    @Override
    public final void perform() {
    }
}
