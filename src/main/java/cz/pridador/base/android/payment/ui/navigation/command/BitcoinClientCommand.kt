/*
 * Opens a payment URL in an external app through an ACTION_VIEW intent. When no installed app can
 * handle the intent, it shows the app-not-found error through the given presenter instead.
 */
package cz.pridador.base.android.payment.ui.navigation.command

import android.content.Intent
import android.net.Uri
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import intents.canHandle
import app.ui.message.ErrorEventMessage
import app.ui.message.EventMessagePresenter
import locale.strings.LocalizedStrings

class BitcoinClientCommand(
    private val noticeSource: EventMessagePresenter,
    private val url: String
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException for an intent that no app resolves, so
        // the check comes first.
        if (executor.activity.canHandle(intent)) {
            executor.activity.startActivity(intent)
        } else {
            noticeSource.showMessage(ErrorEventMessage(LocalizedStrings.appNotFoundError, null))
        }
    }
}
