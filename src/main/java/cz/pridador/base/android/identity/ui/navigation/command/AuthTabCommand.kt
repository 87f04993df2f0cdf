/*
 * Launches AuthLaunchingActivity with the login and redirect URIs. It also passes a PendingIntent
 * that reopens the current activity with that activity's own intent, handed over under the
 * resultPendingIntent key.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import execution.CommandExecutor
import cz.pridador.base.android.identity.ui.activity.AuthLaunchingActivity
import cz.pridador.base.utils.navigation.command.NavCommand

class AuthTabCommand(
    private val loginUri: Uri,
    private val redirectUri: Uri
) : NavCommand() {

    @SuppressLint("InlinedApi")
    override fun consumeExecute(executor: CommandExecutor) {
        val pendingIntent =
            PendingIntent.getActivity(
                executor.activity(),
                /* requestCode = */ 0,
                executor.activity().intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // FLAG_MUTABLE exists only from Android S, so older versions get the other
                    // flag alone. The lint suppression covers this version-gated use.
                    PendingIntent.FLAG_MUTABLE or 2
                } else {
                    2
                },
            ) ?: throw IllegalArgumentException("PendingIntent for AuthTabCommand could not be created")

        val activity = executor.activity()
        val intent = Intent(activity, AuthLaunchingActivity::class.java)
        intent.putExtra("authorizationUri", loginUri)
        intent.putExtra("redirectUri", redirectUri)
        intent.putExtra("resultPendingIntent", pendingIntent)
        activity.startActivity(intent)
    }
}
