/*
 * Opens the consents destination by wrapping the stored collector scope in PrivacyConsentsParams
 * inside an indexed destination and passing it to the inherited open method.
 */
package cz.pridador.base.lib.account.navigation.command

import app.navigation.destination.IndexedDestination
import app.marker3.CollectorScope
import cz.pridador.base.utils.navigation.command.DialogSlideNavCommand
import execution.CommandExecutor
import consents.PrivacyConsentsParams

/**
 * The receiver's type parameter is Any?, so it accepts any value, including null.
 */
class PrivacyConsentsCommand(
    private val resultReceiver: CollectorScope<Any?>
) : DialogSlideNavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        // Index 15 selects the privacy consents screen
        open(executor, IndexedDestination(15, PrivacyConsentsParams(resultReceiver)))
    }
}
