/*
 * Pairs two-factor form data with the separately entered code inputs that
 * SubmitTwoFactorCodeAction destructures.
 */
package app.action.continuation

import cz.pridador.base.api.net.api.model.data.twofactor.TwoFactorData

data class TwoFactorCodeInput(val data: TwoFactorData, val code: List<String>) {

    override fun toString(): String = "Data(data=$data, code=$code)"
}
