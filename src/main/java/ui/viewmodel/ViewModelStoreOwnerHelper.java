package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.n1_2;

import app.catalog2.ServiceFactory;
import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.CompositionKey;

public abstract class ViewModelStoreOwnerHelper {

    public static final CompositionKey viewModelStoreOwnerLocal = new CompositionKey(new ServiceFactory(23));

    /**
     * Returns the view model store owner for the current composition, preferring the one provided
     * through viewModelStoreOwnerLocal.
     */
    public static n1_2 currentStoreOwner(Composer composer) {
        ComposerImpl composable = (ComposerImpl) composer;
        n1_2 owner = (n1_2) composable.consume(viewModelStoreOwnerLocal);
        if (owner == null) {
            // No owner provided: fall back to the owner attached to the current view
            composable.startGroup(1260197608);
            Object context = composable.consume(AndroidCompositionLocals_androidKt.getLocalView());
            owner = a1_2.e((View) context);
        } else {
            composable.startGroup(1260196492);
        }
        composable.endGroup(false);
        return owner;
    }
}
