/*
 * Menu click listener that fires one text-classifier RemoteAction through
 * TextActionMenus.startAction and always returns true, so the click counts as handled.
 */
package app.menu;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionMenuListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionMenuListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TextActionMenus.startAction(this.action);
        return true;
    }
}
