/*
 * Replaces a GarmeLor view state's side effect with a finish command and keeps its message.
 */
package app.garmelor.state

import cz.pridador.base.utils.navigation.command.FinishCommand
import kotlin.Function1

object FinishBririNo : Function1<GarmeLorViewState, GarmeLorViewState> {
    override fun invoke(p1: GarmeLorViewState) = p1.copy(sideEffect = FinishCommand())
}
