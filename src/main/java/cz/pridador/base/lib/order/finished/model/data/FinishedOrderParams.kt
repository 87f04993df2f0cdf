package cz.pridador.base.lib.order.finished.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

/**
 * Launch params for feature FinishedOrder
 */
@Serializable(with = FinishedOrderParams.FinishedOrderParamsSerializer::class)
sealed interface FinishedOrderParams {

    /**
     * Default params
     */
    @Serializable
    object Default : FinishedOrderParams

    /**
     * Params identifying the order by its id
     *
     * @param orderId order id
     * */
    @Serializable
    data class WithId(
        val orderId: String
    ) : FinishedOrderParams

    /**
     * Params carrying a form
     *
     * @param form specified form as form
     * */
    @Serializable
    data class WithForm(
        val form: Form
    ) : FinishedOrderParams

    /**
     * Serializer choosing the concrete params type by its registered subclass
     */
    object FinishedOrderParamsSerializer : SubclassSerializer<FinishedOrderParams>(
        serialName = "cz.pridador.base.lib.order.finished.model.data.FinishedOrderParams",
        subclasses = {
            listOf(
                SubclassEntry(WithForm::class, WithForm.serializer()),
                SubclassEntry(WithId::class, WithId.serializer()),
                SubclassEntry(Default::class, Default.serializer())
            )
        }
    )

    /**
     * TAG is declared here rather than on a subclass, so every params variant shares one constant
     * and the serializer's subclass list stays unaffected.
     */
    companion object {
        /**
         * Holds only the interface's simple name, while the serializer is registered under the
         * fully qualified name; the two are separate strings and neither is derived from the
         * other.
         */
        const val TAG = "FinishedOrderParams"
    }
}
