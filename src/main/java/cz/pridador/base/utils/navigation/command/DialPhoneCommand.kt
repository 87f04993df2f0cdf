/*
 * Opens the dialer with a number filled in through ACTION_DIAL, without placing the call. The
 * command stores only the bare number and builds the AuthUri when it executes. It then makes the
 * same checks as a call: if the device has no telephony feature, or no activity can resolve the
 * dial intent, a short localized toast is shown instead.
 */
package cz.pridador.base.utils.navigation.command

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import conversion.fromPhone
import app.ui2.toUri
import app.dispatch.AuthUri
import execution.CommandExecutor
import app.resource.asString
import locale.strings.LocalizedStrings

class DialPhoneCommand(private val phone: String) : SideEffect() {
    /**
     * Keeps only the number (the text after "tel:") and rebuilds the URI on execute, so both
     * constructors follow one path.
     */
    constructor(phoneUri: AuthUri) : this(phoneUri.value.substringAfter("tel:"))

    override fun consumeExecute(executor: CommandExecutor) {
        // The URI is built before the telephony check, so it is created even when execution stops
        // at that check.
        val phoneUri = AuthUri.fromPhone(phone)
        if (activityNotFound(executor)) return

        val intent = Intent(Intent.ACTION_DIAL, phoneUri.toUri())
        if (executor.activity.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            Toast.makeText(
                executor.activity,
                LocalizedStrings.appNotFoundError.asString(executor.activity),
                Toast.LENGTH_SHORT,
            ).show()
        } else executor.activity.startActivity(intent)
    }

    /**
     * Shows the telephone-module toast and returns true when FEATURE_TELEPHONY is missing.
     */
    private fun activityNotFound(executor: CommandExecutor): Boolean {
        return if (!executor.activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            Toast.makeText(
                executor.activity,
                LocalizedStrings.telephoneModuleError.asString(executor.activity),
                Toast.LENGTH_SHORT,
            ).show()
            true
        } else false
    }
}
