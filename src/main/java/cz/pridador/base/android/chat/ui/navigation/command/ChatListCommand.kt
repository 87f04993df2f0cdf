/*
 * Navigates to SuggestScreenCommand(2, vendorTeam), where vendorTeam may be null.
 */
package cz.pridador.base.android.chat.ui.navigation.command

import execution.CommandExecutor

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.navigation.command.NavCommand

import featureflag.FeatureFlagRepository

import chatscreen.SuggestScreenCommand

/**
 * Show chat list for [vendorTeam], with compose navigation when its feature flag is enabled.
 */
public class ChatListCommand(
    private val featureFlagRepository: FeatureFlagRepository,
    private val vendorTeam: Descriptor?,
) : NavCommand() {
    override fun consumeExecute(executor: CommandExecutor) {
        // The flag is read on every execution. The last argument is its negation: if
        // COMPOSE_NAVIGATION is enabled, navigate receives false.
        navigate(executor, SuggestScreenCommand(2, vendorTeam), featureFlagRepository.isEnabled(FeatureFlagKey.COMPOSE_NAVIGATION).not())
    }
}
