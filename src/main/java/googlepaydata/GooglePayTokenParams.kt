package googlepaydata

import cz.pridador.base.utils.form.model.data.Form

/**
 * The loaded payment form together with the token Google Pay resolved for it; GooglePayResultCombiner
 * joins the two intents into one of these. The token stays null when Google Pay gave none.
 */
data class GooglePayTokenParams(
    val form: Form,
    val token: String?,
)
