/*
 * Session effect that wraps a finish command. Equality, hashing and the string form all come from
 * that command.
 */
package app.identity.logout;

import cz.pridador.base.utils.navigation.command.FinishCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class CancelledState implements SessionEffect {

    public final FinishCommand command;

    static {
        // Reading SideEffect.Companion makes SideEffect initialize when this class does.
        SideEffect.Companion companion = SideEffect.Companion;
    }

    public CancelledState(FinishCommand finishCommand) {
        this.command = finishCommand;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancelledState) {
                // command must be non-null; a null command throws here and in hashCode.
                if (this.command.equals(((CancelledState) obj).command)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.command.hashCode();
    }

    public final String toString() {
        return "Cancelled(sideEffect=" + this.command + ")";
    }
}
