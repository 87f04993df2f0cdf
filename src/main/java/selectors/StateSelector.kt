package selectors

import app.garmelor.state.GarmeLorViewState
import s81.InitTwoFactorViewState

/**
 * Picks one field out of a screen's view state for a MappedFlow; [kind] names the screen, and a
 * state of another type throws ClassCastException.
 */
class StateSelector(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        // CyraVoKt: the loaded init data, null until it arrives.
        26 -> (state as InitTwoFactorViewState).data
        // GarmeLorScreen: the dialog body text, which may be null.
        28 -> (state as GarmeLorViewState).message
        else -> throw IllegalArgumentException("No state selector of kind $kind")
    }
}
