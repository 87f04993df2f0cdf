/*
 * A state reducer that keeps every field but replaces the pending side effect with a go-back
 * command.
 */
package remoteconfig.menu

import cz.pridador.base.utils.navigation.command.GoBackCommand
import kotlin.Function1

internal object GoBackModifier : Function1<RemoteConfigViewState, RemoteConfigViewState> {

    override fun invoke(state: RemoteConfigViewState): RemoteConfigViewState {
        // copy leaves menuItems and status unchanged.
        return state.copy(sideEffect = GoBackCommand())
    }
}
