/*
 * Hands a payment descriptor string to an external banking app as an implicit view intent with a
 * custom MIME type. When no installed app handles that type, it shows an error toast instead.
 */
package cz.pridador.base.android.order.ui.navigation.command

import android.content.Intent

import execution.CommandExecutor

import cz.pridador.base.utils.navigation.command.SideEffect

import util.IntentSupport
import resources.StringResources

import strings.ErrorMessages

internal class OpenBankingAppViaSpaydCommand(private val spayd: String) : SideEffect() {
    override fun consumeExecute(executor: CommandExecutor) {
        Intent(Intent.ACTION_VIEW).apply {
            type = "application/x-shortpaymentdescriptor"
            putExtra("spayd", spayd)
            // The NEW_TASK flag lets startActivity succeed even when executor.context is not an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Checking resolvability first avoids ActivityNotFoundException when no banking app is
            // installed.
            if (IntentSupport.canResolve(executor.context, this)) {
                executor.context.startActivity(this)
            } else {
                IntentSupport.showToast(
                    0,
                    executor.context,
                    StringResources.getString(ErrorMessages.noBankingAppError, executor.context),
                )
            }
        }
    }
}
