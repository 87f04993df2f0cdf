/*
 * Side-effect value wrapping one DismissModalsAndNavigateCommand, with equality, hash and text
 * taken from that command alone.
 */
package app.sideeffect2;

import cz.pridador.base.utils.navigation.command.DismissModalsAndNavigateCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class NavigateSideEffect implements SideEffectMarker {
    public final DismissModalsAndNavigateCommand command;

    static {
        // Reading SideEffect.Companion makes the JVM initialize SideEffect when this class is
        // initialized.
        SideEffect.Companion companion = SideEffect.Companion;
    }

    public NavigateSideEffect(DismissModalsAndNavigateCommand dismissModalsAndNavigateCommand) {
        this.command = dismissModalsAndNavigateCommand;
    }

    /**
     * Two instances are equal exactly when their commands are equal; a null command makes equals
     * and hashCode throw NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NavigateSideEffect) {
                NavigateSideEffect that = (NavigateSideEffect) o;
                return this.command.equals(that.command);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public String toString() {
        // The text is labelled ExecutableSideEffect, not with this class's own name.
        StringBuilder sb = new StringBuilder("ExecutableSideEffect(sideEffect=");
        sb.append(this.command);
        sb.append(")");
        return sb.toString();
    }
}
