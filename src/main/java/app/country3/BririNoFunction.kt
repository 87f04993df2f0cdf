/*
 * Applies one country event to a country view state and returns the new state. A selection
 * rebuilds the menu items for the country id, and a side-effect event stores its effect. An error
 * event hides the progress dialog and queues a one-shot error message.
 */
package app.country3

import app.mvi.OneShotEvent
import app.ui.message.ErrorEventMessage
import country.event.CountryEvent
import country.event.CountrySelected
import country.event.CountrySideEffectEvent
import country.event.ErrorEvent

internal class BririNoFunction(private val event: CountryEvent) :
    (CountryViewState) -> CountryViewState {

    /**
     * An unhandled CountryEvent subtype throws, so a new one must be handled here.
     */
    override fun invoke(state: CountryViewState): CountryViewState {
        // Branches are tried in order, so an event implementing several of these types takes the
        // first match.
        return when (event) {
            is CountrySelected -> state.withProductId(event.country.id)

            is CountrySideEffectEvent -> state.copy(
                sideEffect = event.sideEffect
            )

            is ErrorEvent -> state.copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(title = event.error))
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
