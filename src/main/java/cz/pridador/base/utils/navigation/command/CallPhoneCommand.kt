/*
 * Places a phone call with ACTION_CALL on the executor's activity. consumeExecute first checks
 * that the device has telephony, then checks that some activity resolves the call intent. If
 * either check fails, a short localized toast is shown instead and nothing is started.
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

class CallPhoneCommand(private val phoneUri: AuthUri) : SideEffect() {

    /**
     * Turns a raw number into the AuthUri form that is used when the command executes.
     */
    constructor(phone: String) : this(AuthUri.fromPhone(phone))

    override fun consumeExecute(executor: CommandExecutor) {
        if (activityNotFound(executor)) return
        val intent = Intent(Intent.ACTION_CALL, phoneUri.toUri())
        if (executor.activity.packageManager.queryIntentActivities(intent, 0).isEmpty()) {
            Toast.makeText(
                executor.activity,
                LocalizedStrings.appNotFoundError.asString(executor.activity),
                Toast.LENGTH_SHORT,
            ).show()
        } else executor.activity.startActivity(intent)
    }

    /**
     * Shows the telephone-module toast and returns true when the device lacks FEATURE_TELEPHONY;
     * false lets the call go ahead.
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
