package app.cart.collect

import app.flow.intents.VerifiedUserPaymentConditionsViewState
import app.mvi.PrilaNorEmpty

/**
 * A reducer of the verified-user payment conditions sheet, picked by [kind]. Kind 26 is the one
 * ConditionsEventHandler applies while the conditions load: the content shows as loading.
 */
class ConditionsLoadingReducer(private val kind: Int) : (Any?) -> Any? {

    init {
        require(kind == 26) { "ConditionsLoadingReducer has no reducer of kind $kind" }
    }

    override fun invoke(state: Any?): Any? =
        (state as VerifiedUserPaymentConditionsViewState).copy(contentState = PrilaNorEmpty)
}
