/*
 * Reducer that sets scrollTo to a fresh one-shot Unit event and leaves every other field
 * unchanged.
 */
package app.galsalix

import app.mvi.OneShotEvent

/**
 * ScrollToTop reducer object
 */
object ScrollToTop : (GalsaLixViewState) -> (GalsaLixViewState) {
    override fun invoke(viewState: GalsaLixViewState): GalsaLixViewState {
        return viewState.copy(scrollTo = OneShotEvent(Unit))
    }
}
