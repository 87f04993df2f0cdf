/*
 * Holds six serializable variants, each carrying one Form; since the class is sealed, a when over
 * MelmeTecParams covers every case without an else branch.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

/**
 * Subclasses are encoded with a discriminator set to each variant's serial name, by default its
 * fully qualified name, so renaming or moving a variant changes the stored data.
 */
@Serializable
sealed class MelmeTecParams {
    companion object {
        const val TAG = "MelmeTecParams"
    }

    @Serializable
    data class DefectDescription(val form: Form) : MelmeTecParams()

    @Serializable
    data class ReturnReason(val form: Form) : MelmeTecParams()

    @Serializable
    data class DeliveryMethods(val form: Form) : MelmeTecParams()

    @Serializable
    data class Gifts(val form: Form) : MelmeTecParams()

    @Serializable
    data class CheckGifts(val form: Form) : MelmeTecParams()

    @Serializable
    data class Create(val form: Form) : MelmeTecParams()
}
