/*
 * Opens an SMS composer for a phone number with a prefilled body. When no activity can handle the
 * send intent, it shows a short toast with a localized error instead.
 */
package cz.pridador.base.utils.navigation.command

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import results.ResultUtils
import execution.CommandExecutor
import app.dispatch.AuthUri
import locale.strings.LocalizedStrings
import app.ui2.toUri

class WriteSmsCommand(private val phoneNumber: String, private val body: String = "") : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val smsTo = "smsto"
        val smsUri = AuthUri.parse(
            "smsto:$phoneNumber".run {
                if (!startsWith("$smsTo:")) "$smsTo://$this" else this
            }
        ).toUri()
        val intent = Intent(Intent.ACTION_SENDTO, smsUri)
        // The body goes into the sms_body extra, and with the default empty body the extra is
        // still added.
        intent.putExtra("sms_body", body)
        try {
            executor.activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                executor.activity,
                ResultUtils.resolveText(LocalizedStrings.messageSendError, executor.activity),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
