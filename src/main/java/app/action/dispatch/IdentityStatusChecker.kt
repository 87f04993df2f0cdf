/*
 * Resolves an AccountStatusUseCase from the provider on every call, runs it, and reports true only
 * when its err field equals 0.
 */
package app.action.dispatch

import app.account.status.AccountStatusUseCase
import app.bottombar.KoinServiceProvider

class IdentityStatusChecker(
    val provider: KoinServiceProvider
) {
    suspend fun isSuccessful(): Boolean {
        val useCase = provider.get() as AccountStatusUseCase
        return when (useCase.execute().err) {
            0 -> true
            else -> false
        }
    }
}
