/*
 * Reducer that casts the state to MelmeTecProductViewState and sets a fresh GoBackCommand as its
 * side effect.
 */
package app.flow.emit11

import cz.pridador.base.utils.navigation.command.GoBackCommand

internal object GoBackBririNo : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as MelmeTecProductViewState).copy(sideEffect = GoBackCommand())
}
