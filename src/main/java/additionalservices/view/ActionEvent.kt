package additionalservices.view

import account.twofactor.TwoFactorAccountViewState
import app.box2box.intro.IntroViewState
import app.crosssell.effects.CrossSellViewState
import app.delivery.reducer.StudentFormViewState
import app.emit.ScoringFailedViewState
import app.flow5.SuggestViewState
import app.mvi.OneShotEvent
import app.resource.LocalizedText
import app.selroza.SelroZaViewState
import app.ui.message.ErrorEventMessage
import quarifen.state.QuariFenProductsViewState

/**
 * State modifier shared by several view models: shows [text] as the screen's one-shot message.
 * [kind] names the state type it is applied to (the callers' createReducer of that view model), so
 * a state of another type throws ClassCastException. [text] is a LocalizedText, except for the
 * two-factor kinds 25 and 26, which pass the error message itself.
 */
class ActionEvent(
    val text: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? = when (kind) {
        // AdditionalServicesCallbacks
        0 -> (state as AdditionalServicesViewState).copy(message = errorEvent())
        // OpenStoreMapper: the SelroZa state holds the text itself.
        3 -> (state as SelroZaViewState).copy(message = text as LocalizedText)
        // UnavailableProductsMapper: the message event carries the text itself.
        4 -> (state as QuariFenProductsViewState).copy(message = OneShotEvent(text as LocalizedText))
        // StudentFormCallbacks
        5 -> (state as StudentFormViewState).copy(message = errorEvent())
        // IntroSideEffectMapper
        8, 9 -> (state as IntroViewState).copy(message = errorEvent())
        // SearchActionMapper
        10 -> (state as SuggestViewState).copy(message = errorEvent())
        // ScoringCallback
        16, 17 -> (state as ScoringFailedViewState).copy(message = errorEvent())
        // CrossSellClickHandler: the message event carries the text itself.
        20, 21, 22, 23 -> (state as CrossSellViewState).copy(message = OneShotEvent(text as LocalizedText?))
        // TwoFactorHandlers kinds 25 and 26, last case (no caller in the tree builds another kind):
        // the error message is shown as it is (26 lets a null through).
        else -> (state as TwoFactorAccountViewState).copy(message = OneShotEvent(text))
    }

    private fun errorEvent(): OneShotEvent<ErrorEventMessage> =
        OneShotEvent(ErrorEventMessage(text as LocalizedText, null))
}
