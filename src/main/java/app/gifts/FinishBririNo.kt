/*
 * Reducer that takes a GiftsViewState and returns a copy whose sideEffect is a new FinishCommand,
 * leaving every other field unchanged.
 */
package app.gifts

import cz.pridador.base.utils.navigation.command.FinishCommand

object FinishBririNo : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val stateA = value as GiftsViewState
        val stateB2 = cz.pridador.base.utils.navigation.command.FinishCommand()
        return stateA.copy(sideEffect = stateB2)
    }
}
