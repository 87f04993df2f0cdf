package app.galsalix

import app.mvi.SuccessResult

/**
 * Flips whether the partner places are expanded, if the state holds loaded data.
 */
internal object PartnerPlacesExpandToggle : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // The state is rewrapped as SuccessResult even if it held data in a different result type.
        val it = p0 as GalsaLixViewState
        val s = it.state
        val d = s.data
        return it.copy(
            state = if (d != null) {
                SuccessResult(
                    d.copy(isPartnerPlacesExpanded = !d.isPartnerPlacesExpanded)
                )
            } else {
                // Without loaded data the toggle does nothing, so a later load starts with the
                // flag as the data carries it.
                s
            }
        )
    }
}
