/*
 * Callback that writes a fixed Boolean into a shared MutableState. Indexes 0, 5 and 6, plus any
 * value above 6 or below 0, write true. Indexes 1 through 4 write false. Several instances built
 * over one state all write to it, and the last call wins.
 */
package shoppinglist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ShoppingListVisibilityAction implements Function0 {
    public final int actionIndex;
    public final MutableState visibilityState;

    public ShoppingListVisibilityAction(MutableState visibilityState, int actionIndex) {
        this.actionIndex = actionIndex;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke() {
        int index = this.actionIndex;
        switch (index) {
            case 0:
                // Setting the value through MutableState notifies the composables that read it, so
                // they recompose with the new visibility.
                this.visibilityState.setValue(Boolean.TRUE);
                break;
            case 1:
                this.visibilityState.setValue(Boolean.FALSE);
                break;
            case 2:
                this.visibilityState.setValue(Boolean.FALSE);
                break;
            case 3:
                this.visibilityState.setValue(Boolean.FALSE);
                break;
            case 4:
                this.visibilityState.setValue(Boolean.FALSE);
                break;
            case 5:
                this.visibilityState.setValue(Boolean.TRUE);
                break;
            case 6:
                this.visibilityState.setValue(Boolean.TRUE);
                break;
            // Any index not listed, including negative ones, ends up writing true.
            default:
                this.visibilityState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
