/*
 * Reducer that returns a copy of the view state whose side effect navigates back.
 */
package app.navigation.state2

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : (OrderRemoveProductViewState) -> OrderRemoveProductViewState by {
    it.copy(sideEffect = GoBackCommand())
}
