/*
 * Wraps an InfoPopupCommand as a NavCommand2 value whose equality, hash and text all come from the
 * wrapped command, so wrappers of equal commands are interchangeable.
 */
package app.errors2;

import cz.pridador.base.lib.dialog.navigation.command.InfoPopupCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class InfoPopupNavCommand implements NavCommand2 {
    public final InfoPopupCommand popupCommand;

    static {
        // Reading the companion makes SideEffect initialize together with this class.
        SideEffect.Companion companion = SideEffect.Companion;
    }

    public InfoPopupNavCommand(InfoPopupCommand infoPopupCommand) {
        this.popupCommand = infoPopupCommand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InfoPopupNavCommand) {
            // A null wrapped command on this side makes this throw NullPointerException.
            if (this.popupCommand.equals(((InfoPopupNavCommand) obj).popupCommand)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, so wrappers work as hash keys.
        return this.popupCommand.hashCode();
    }

    @Override
    public final String toString() {
        return "NavCommand(effect=" + this.popupCommand + ")";
    }
}
