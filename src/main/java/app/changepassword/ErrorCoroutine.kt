/*
 * Handles a failed password change by emitting an error state whose text ErrorHandler derives from
 * the throwable, and only then pushes TwoFactorState.Error into the shared two-factor stream.
 */
package app.changepassword

import app.account.actions.ChangePasswordLambda
import app.continuation.DeviceInfoProvider
import app.common.util.ErrorHandler
import app.payment.afterorder.ScopeHolder
import cz.pridador.base.api.account.api.model.changepassword.data.TwoFactorState
import kotlinx.coroutines.flow.FlowCollector

public suspend fun FlowCollector<Any?>.errorCoroutine(error: Throwable, deps: ScopeHolder) {
    emit((deps.errorState as ChangePasswordLambda).invoke(ErrorHandler.toErrorText(error)))
    (deps.twoFactorStateHolder as DeviceInfoProvider).twoFactorState.emit(TwoFactorState.Error)
}
