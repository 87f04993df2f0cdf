/*
 * Implements a two-argument function that returns a copy of a view state with its side effect
 * replaced by a login or register command. The case is fixed once by the constructor's kind; each
 * call then passes the current state and an optional redirect value.
 */
package belnolin

import app.emit4.SubscriptionViewState
import app.navigation5.LoginNavigationCommands
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import signin.SignInPromptViewState

// State reducers that set a navigation side effect; kind selects the reducer.
class ReduceFunction(
    private val commands: LoginNavigationCommands,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * The receiver must be the state type that matches kind, or the cast throws
     * ClassCastException. Kinds 0 and 3, and any kind above 3, forward value as RedirectParams;
     * kinds 1 and 2 ignore it and pass null.
     */
    override fun invoke(receiver: Any?, value: Any?): Any? {
        return when (kind) {
            0 -> (receiver as InboxViewState).copy(
                sideEffect = commands.createRegisterCommand(value as RedirectParams?)
            )
            1 -> (receiver as SignInPromptViewState).copy(
                sideEffect = commands.createLoginCommand(null)
            )
            2 -> (receiver as SignInPromptViewState).copy(
                sideEffect = commands.createRegisterCommand(null)
            )
            // Any kind not matched above, such as 4 or 9, falls through to the register branch
            // below.
            3 -> (receiver as SubscriptionViewState).copy(
                sideEffect = commands.createLoginCommand(value as RedirectParams?)
            )
            else -> (receiver as SubscriptionViewState).copy(
                sideEffect = commands.createRegisterCommand(value as RedirectParams?)
            )
        }
    }
}
