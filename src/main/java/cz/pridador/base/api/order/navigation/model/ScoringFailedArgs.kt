/*
 * Carries the arguments for one of four failure or decline outcomes of an order, each holding an
 * optional order id and a delayed-payment flag. The variants have identical fields, so only the
 * concrete class tells them apart, and a custom serializer picks the matching generated serializer
 * for that class.
 */
package cz.pridador.base.api.order.navigation.model

import kotlinx.serialization.Serializable
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

@Serializable(with = ScoringFailedArgs.ScoringFailedArgsSerializer::class)
sealed class ScoringFailedArgs {
    /**
     * Nullable in every variant, so readers must handle a missing order id.
     */
    abstract val orderId: String?
    abstract val isDelayedPayment: Boolean

    companion object {
        /**
         * A separate literal from the name passed to the serializer below, so changing one leaves
         * the other unchanged.
         */
        const val TAG = "ScoringFailedArgs"
    }

    /**
     * Values with equal fields but different variants are still unequal, because data-class
     * equality also compares the class.
     */
    @Serializable
    data class PaymentFailed(
        override val isDelayedPayment: Boolean,
        override val orderId: String?,
    ) : ScoringFailedArgs()

    @Serializable
    data class ScoringFailed(
        override val isDelayedPayment: Boolean,
        override val orderId: String?,
    ) : ScoringFailedArgs()

    @Serializable
    data class DeclinedGdprInfo(
        override val isDelayedPayment: Boolean,
        override val orderId: String?,
    ) : ScoringFailedArgs()

    @Serializable
    data class DeclinedGdprPhotos(
        override val isDelayedPayment: Boolean,
        override val orderId: String?,
    ) : ScoringFailedArgs()

    // Picks the subclass serializer by the runtime class of the value.
    object ScoringFailedArgsSerializer : SubclassSerializer<ScoringFailedArgs>(
        {
            /**
             * Each variant must appear here with its generated serializer, so adding a subclass
             * requires adding an entry.
             */
            listOf(
                SubclassEntry(PaymentFailed::class, PaymentFailed.serializer()),
                SubclassEntry(ScoringFailed::class, ScoringFailed.serializer()),
                SubclassEntry(DeclinedGdprInfo::class, DeclinedGdprInfo.serializer()),
                SubclassEntry(DeclinedGdprPhotos::class, DeclinedGdprPhotos.serializer()),
            )
        },
        "ScoringFailedArgs",
    )
}
