/*
 * Starts the AppAuth login flow in a custom tab, with LoginActivity receiving both the completion
 * result and the cancellation result. The completion intent copies the calling activity's extras,
 * so whatever that screen was opened with reaches LoginActivity again. If no browser can handle
 * the request, a NO_BROWSER notice is emitted and the current screen is finished with a CANCELED
 * result.
 */
package cz.pridador.base.android.identity.ui.navigation.command

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import auth.NoticeType
import cz.pridador.base.android.identity.ui.activity.LoginActivity
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import execution.CommandExecutor
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import notice.Notice
import notice.NoticeSource

internal class OpenAppAuthCommand(
    private val noticeSource: NoticeSource,
    private val authorizationRequest: AuthorizationRequest,
) : SideEffect() {

    override fun consumeExecute(executor: CommandExecutor) {
        val authService = AuthorizationService(executor.activity)

        try {
            val completeIntent = Intent(executor.activity, LoginActivity::class.java)
                .apply { putExtras(executor.activity.intent) }

            // The same mutable completion intent serves both outcomes. Its mutability lets the
            // library attach its response extras.
            authService.performAuthorizationRequest(
                authorizationRequest,
                PendingIntent.getActivity(
                    executor.activity,
                    0,
                    completeIntent,
                    PendingIntent.FLAG_MUTABLE,
                ),
                PendingIntent.getActivity(
                    executor.activity,
                    0,
                    completeIntent,
                    PendingIntent.FLAG_MUTABLE,
                ),
                authService.createCustomTabsIntentBuilder().build(),
            )
        } catch (ignore: ActivityNotFoundException) {
            noticeSource.emit(Notice(NoticeType.NO_BROWSER, null))
            FinishCommand(result = FinishCommandResult.CANCELED).execute(executor)
        } finally {
            // The service is disposed whether the request launched or failed, because it exists
            // only for this call.
            authService.dispose()
        }
    }

}
