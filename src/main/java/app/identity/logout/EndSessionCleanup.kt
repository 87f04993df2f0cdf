/*
 * Clears the stored authorization and shows a success message when a primary store exists. It then
 * computes, but discards, the next navigation.
 */
package app.identity.logout

import app.auth.storage.clearAuthorization
import app.dependencies.ViewModelDependencies
import app.navigation.calculateNextNavigation
import app.ui.message.SuccessEventMessage
import cz.pridador.base.utils.navigation.command.FinishCommand

private suspend fun endSessionCleanup(dependencies: ViewModelDependencies, command: LogoutStatus) {
    // A failure to clear is swallowed, so the success message is still shown.
    runCatching { clearAuthorization(dependencies.userRepository) }
    dependencies.dependencyHolder.primaryStore?.let {
        dependencies.eventPresenter.showMessage(SuccessEventMessage(it, null))
    }
    // The next navigation is evaluated here but not emitted
    if (command.isSilent()) FinishCommand() else calculateNextNavigation(dependencies.featureFlags)
}
