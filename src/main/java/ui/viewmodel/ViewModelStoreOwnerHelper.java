/*
 * Finds the ViewModelStoreOwner for the current composition: it uses the value provided through a
 * composition local and otherwise takes the owner attached to the current Android view.
 */
package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.catalog2.ServiceFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ViewModelStoreOwnerHelper {

    /**
     * Static local, so changing the provided value invalidates all readers, not just the ones that
     * read it.
     */
    public static final StaticProvidableCompositionLocal viewModelStoreOwnerLocal = new StaticProvidableCompositionLocal(new ServiceFactory(23));

    public static ViewModelStoreOwner currentStoreOwner(Composer composer) {
        Composer composable = (Composer) composer;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composable.consume(viewModelStoreOwnerLocal);
        if (owner == null) {
            // No owner provided: fall back to the owner attached to the current view
            composable.startReplaceGroup(1260197608);
            Object context = composable.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // ViewTreeViewModelStoreOwner.get returns null when the view tree has no owner, so
            // this method can return null.
            owner = ViewTreeViewModelStoreOwner.get((View) context);
        } else {
            composable.startReplaceGroup(1260196492);
        }
        // Each branch opens its own replace group, and this single call closes whichever was
        // opened, keeping the group calls balanced.
        composable.endReplaceGroup();
        return owner;
    }
}
