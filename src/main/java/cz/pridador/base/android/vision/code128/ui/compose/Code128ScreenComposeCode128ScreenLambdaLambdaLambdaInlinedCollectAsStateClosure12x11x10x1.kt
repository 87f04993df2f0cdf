/*
 * Maps a view state to its countdown value, which it returns untyped as Any?.
 */
package cz.pridador.base.android.vision.code128.ui.compose

import viewmodel.Code128ViewState

class Code128ScreenComposeCode128ScreenLambdaLambdaLambdaInlinedCollectAsStateClosure12x11x10x1 : Function1<Code128ViewState, Any?> {
    override fun invoke(state: Code128ViewState): Any? {
        return state.countdown
    }
}
