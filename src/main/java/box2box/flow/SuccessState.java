/*
 * BoxState that carries a confirmation and a continue command as a value pair. equals and hashCode
 * compare both fields, and toString prints them under the name Success.
 */
package box2box.flow;

import cz.pridador.base.lib.box2box.navigation.command.Box2BoxDetailCommand;
import cz.pridador.base.utils.mvi.model.data.Confirmation;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class SuccessState extends BoxState {
    public final Confirmation confirmation;
    public final Box2BoxDetailCommand continueCommand;

    static {
        // Touches both companions so their classes are initialised together with this one.
        SideEffect.Companion sideEffectCompanion = SideEffect.Companion;
        Confirmation.Companion confirmationCompanion = Confirmation.Companion;
    }

    public SuccessState(Confirmation confirmation, Box2BoxDetailCommand continueCommand) {
        this.confirmation = confirmation;
        this.continueCommand = continueCommand;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Both fields must be non-null, because the constructor does not check them and a null
            // field makes this line or hashCode throw NullPointerException.
            return o instanceof SuccessState && this.confirmation.equals(((SuccessState) o).confirmation) && this.continueCommand.equals(((SuccessState) o).continueCommand);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the confirmation hash by 31 and overflows silently. For example, a confirmation
        // hash of 2 and a command hash of 5 give 2*31+5 = 67.
        return this.continueCommand.hashCode() + this.confirmation.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(confirmation=" + this.confirmation + ", continueCommand=" + this.continueCommand + ')';
    }
}
