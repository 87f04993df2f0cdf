/*
 * Ends the user's session through AppAuth by sending an end-session request to the browser.
 * LogoutActivity is the target of both the completion intent and the cancellation intent. When no
 * activity can handle the request, LogoutActivity is opened directly instead, so the local logout
 * flow still continues.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import cz.pridador.base.android.identity.ui.activity.LogoutActivity
import cz.pridador.base.utils.navigation.command.SideEffect
import execution.CommandExecutor
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest

internal class IdentityLogoutCommand(
    private val endSessionRequest: EndSessionRequest,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val authService = AuthorizationService(executor.activity)

        try {
            // Both pending intents are mutable so the library can add its result extras when it
            // sends them.
            authService.performEndSessionRequest(
                endSessionRequest,
                PendingIntent.getActivity(
                    executor.activity,
                    0,
                    Intent(executor.activity, LogoutActivity::class.java),
                    PendingIntent.FLAG_MUTABLE,
                ),
                PendingIntent.getActivity(
                    executor.activity,
                    0,
                    Intent(executor.activity, LogoutActivity::class.java),
                    PendingIntent.FLAG_MUTABLE,
                ),
                authService.createCustomTabsIntentBuilder().build(),
            )
        } catch (ignore: ActivityNotFoundException) {
            executor.activity.startActivity(Intent(executor.activity, LogoutActivity::class.java))
        } finally {
            // This runs on success and on failure, releasing the service that was created for this
            // one call.
            authService.dispose()
        }
    }

}
