/*
 * Wraps a LogoutCommand as a country side-effect event. getSideEffect hands back the command
 * itself, and equals and hashCode defer to it.
 */
package country.event;

import cz.pridador.base.lib.identity.navigation.command.LogoutCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class LogoutSideEffect extends CountrySideEffectEvent {

    public final LogoutCommand command;

    static {
        SideEffect.Companion companion = SideEffect.Companion;
    }

    public LogoutSideEffect(LogoutCommand command) {
        this.command = command;
    }

    @Override
    public final SideEffect getSideEffect() {
        return this.command;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a LogoutSideEffect, including null, compares unequal.
        return obj instanceof LogoutSideEffect ? this.command.equals(((LogoutSideEffect) obj).command) : false;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the label ExecutableSideEffect, not the class name.
        return "ExecutableSideEffect(sideEffect=" + this.command + ")";
    }
}
