/*
 * Reads one float from the state held by a StateOwner and returns it boxed as a Float, with mode
 * choosing the getter.
 */
package app.ui.compose2;

import app.cart.collect.StateOwner;
import kotlin.jvm.functions.Function0;

public final class FloatStateGetter implements Function0 {

    public final int mode;
    public final StateOwner state;

    public FloatStateGetter(StateOwner stateOwner, int i) {
        this.mode = i;
        this.state = stateOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float fA;
        // Mode 0 reads b(); every other mode value reads a().
        switch (this.mode) {
            case 0:
                fA = this.state.getState().b();
                break;
            default:
                fA = this.state.getState().a();
                break;
        }
        return Float.valueOf(fA);
    }
}
