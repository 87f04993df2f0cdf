/*
 * Produces a WebViewState copy that carries a finish command, chosen by kind: 0 and 1 only set
 * navCommand, 2 also hides both progress indicators and stops the refresh animation, and any other
 * kind wraps the command in a FinishWebCommand side effect instead.
 */
package app.flow12

import webview.WebViewState
import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish
import cz.pridador.base.lib.web.navigation.command.FinishWebCommand

class FinishCommandStateMapper(
    private val finish: NavCommandWithFinish,
    private val kind: Int
) : Function1<WebViewState, WebViewState> {
    override fun invoke(param1: WebViewState): WebViewState {
        return when (kind) {
            0, 1 -> param1.copy(
                navCommand = finish
            )

            2 -> param1.copy(
                progressVisible = false,
                smallProgressVisible = false,
                isRefreshAnimated = false,
                navCommand = finish
            )

            else -> param1.copy(
                sideEffect = FinishWebCommand(finish)
            )
        }
    }
}
