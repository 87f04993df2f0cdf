/*
 * Handles a failed login initialization in a fixed order. It logs a warning event whose
 * description comes from the error handler holder, shows a localized login-failed message, then
 * emits LoginInitFailed to the given collector so downstream sees the failure.
 */
package app.auth

import cz.pridador.base.api.log.event.api.model.EventLogParams
import app.payment.afterorder.ScopeHolder
import app.ui.message.ErrorEventMessage
import app.localization4.LocalizedStrings
import kotlinx.coroutines.flow.FlowCollector

internal class LoginFailureLogger(private val dependencies: ScopeHolder) {
    suspend operator fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
        dependencies.eventLogHelper.log(
            EventLogParams(
                severity = EventLogParams.Severity.WARNING,
                type = EventLogParams.ErrorType.GENERAL_LOGIN_FAIL_IDENTITY,
                message = "Login failed during initialization",
                description = ErrorHandlerHolder.toDescription(cause),
            )
        )
        dependencies.eventMessagePresenter.showMessage(ErrorEventMessage(LocalizedStrings.loginFailed))
        collector.emit(LoginInitFailed)
    }
}
