/*
 * Selector that maps a UiState to its state value, returned untyped as Any?.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import routerproxystate.UiState

class BottomBarFragmentComposeOnCreateViewLambdaLambdaLambdaLambdaInlinedCollectAsStateClosure21x20x19x18x1 : Function1<UiState, Any?> {
    override fun invoke(uiState: UiState): Any? {
        return uiState.state
    }
}
