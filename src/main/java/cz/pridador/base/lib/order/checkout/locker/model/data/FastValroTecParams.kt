/*
 * Serializable sealed parameters that carry a locker URI, either with a form (Start) or alone
 * (WithUri).
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class FastValroTecParams {
    @Serializable
    data class Start(val form: Form, val lockerUri: String) : FastValroTecParams()

    @Serializable
    data class WithUri(val lockerUri: String) : FastValroTecParams()
}
