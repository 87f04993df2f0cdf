/*
 * Reducer that casts the state to OblaVelPotentialSavingsViewState and returns a copy whose side
 * effect is FinishCommand.
 */
package app.coroutine2

import cz.pridador.base.utils.navigation.command.FinishCommand

internal object FinishBririNo : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? =
        (value as OblaVelPotentialSavingsViewState).copy(sideEffect = FinishCommand())
}
