/*
 * Navigation command that always reports FinishCommandResult.OK to its AppUpdateResultCommand
 * parent.
 */
package cz.pridador.base.lib.setup.navigation.command;

import cz.pridador.base.utils.navigation.command.FinishCommand;
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult;

public final class AppUpdateSkipCommand extends AppUpdateResultCommand {

    /**
     * Reuses FinishCommand's stability flag unchanged.
     */
    public static final int $stable = FinishCommand.$stable;

    public AppUpdateSkipCommand() {
        super(FinishCommandResult.OK);
    }
}
