/*
 * A stateless reducer that keeps a QuickOrderConfirmationViewState unchanged except that it sets a
 * GoBackCommand side effect.
 */
package app.quickorder

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackReducer : (Any) -> Any? {
    override operator fun invoke(input: Any): Any? {
        return (input as QuickOrderConfirmationViewState).run {
            copy(
                sideEffect = GoBackCommand()
            )
        }
    }
}
