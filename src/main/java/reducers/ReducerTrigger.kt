package reducers

import app.flow.intents.VerifiedUserPaymentConditionsViewState

/**
 * A reducer of the verified-user payment conditions sheet, picked by [kind]. Kind 25 is the one
 * VerifiedPaymentAction returns when the action resolver starts resolving: the sheet shows its
 * progress dialog until the resolver's side effect or error hides it again.
 */
class ReducerTrigger(private val kind: Int) : (Any?) -> Any? {

    init {
        require(kind == 25) { "ReducerTrigger has no reducer of kind $kind" }
    }

    override fun invoke(state: Any?): Any? =
        (state as VerifiedUserPaymentConditionsViewState).copy(progressDialogVisible = true)
}
