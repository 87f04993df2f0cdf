/*
 * Zero-argument supplier that reads from a sheet state on each call rather than caching, so
 * callers get its value at the time of the call.
 */
package app.ui.compose2;

import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;

public final class SupplierLambda implements Function0 {
    public final int classId;
    public final SheetState state;

    public SupplierLambda(SheetState navigationHandler, int i) {
        this.classId = i;
        this.state = navigationHandler;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        SheetState navigationHandler = this.state;
        // Ids 0 and 1 read getPrimary, 2 reads the value field, and every other id reads getLast.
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
