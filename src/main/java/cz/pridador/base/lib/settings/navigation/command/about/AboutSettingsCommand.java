/*
 * Stateless navigation command that checks its executor and navigates to a new about-settings
 * destination; it takes no parameters, so every execution targets the same screen.
 */
package cz.pridador.base.lib.settings.navigation.command.about;

import kotlin.jvm.internal.Intrinsics;

import cz.pridador.base.utils.navigation.command.NavCommand;

import execution.CommandExecutor;

import settingsdestination.AboutSettingsDestination;

public final class AboutSettingsCommand extends NavCommand {

    @Override
    public void consumeExecute(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        navigate(executor, new AboutSettingsDestination());
    }
}
