/*
 * Turns a ScoringFailedViewState into a copy whose side effect navigates back.
 */
package app.emit

import cz.pridador.base.utils.navigation.command.GoBackCommand

internal object GoBackBririNo : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return (value as ScoringFailedViewState).copy(
            sideEffect = GoBackCommand()
        )
    }
}
