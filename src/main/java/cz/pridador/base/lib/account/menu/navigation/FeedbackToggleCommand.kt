/*
 * Side effect that sets feedback on or off: it stores the flag under isFeedbackEnabled in the
 * provider's preference store, then updates the provider's enabled state.
 */
package cz.pridador.base.lib.account.menu.navigation

import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.SideEffect
import feedback.FeedbackProvider
import feedbackimpl.FeedbackProviderImpl

class FeedbackToggleCommand(
    private val feedbackProvider: FeedbackProvider,
    private val enable: Boolean
) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        // Persists the flag and then pushes it to the live provider state
        val provider = feedbackProvider as FeedbackProviderImpl
        provider.preferenceStore.value.putBoolean("isFeedbackEnabled", enable)
        provider.enabledState.setEnabled(enable)
    }
}
