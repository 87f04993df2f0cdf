/*
 * Two serializable variants, Full and Anonymous, each wrap a Form; sealing closes the set, so a
 * when over them needs no else branch.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class ComplaintDetailParams {

    @Serializable
    data class Full(val form: Form) : ComplaintDetailParams()

    @Serializable
    data class Anonymous(val form: Form) : ComplaintDetailParams()

    companion object {

        /**
         * Compile-time constant string, reachable through the companion on the sealed base.
         */
        const val TAG: String = "ComplaintDetailType"
    }
}
