/*
 * Reducer that copies the two-factor view state with a finish command as its side effect.
 */
package account.twofactor

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishStateUpdater : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        p0 as TwoFactorAccountViewState
        return p0.copy(sideEffect = FinishCommand())
    }
}
