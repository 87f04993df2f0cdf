package app.ui.compose2;

import app.cart.collect.NavigationHandler;
import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the navigation handler. Cases 0 and 1 return the same thing.
 */
public final class SupplierLambda implements Function0 {
    public final int classId;
    public final NavigationHandler state;

    public SupplierLambda(NavigationHandler navigationHandler, int i) {
        this.classId = i;
        this.state = navigationHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        NavigationHandler navigationHandler = this.state;
        switch (i) {
            case 0:
                return navigationHandler.getPrimary();
            case 1:
                return navigationHandler.getPrimary();
            case 2:
                return navigationHandler.value;
            default:
                return navigationHandler.getLast();
        }
    }
}
