/*
 * Models a multi-step delivery-to-address selection as serializable data. Each step holds its own
 * Params, the Ok result built up so far, and a list of Params still to visit, so a step can be
 * serialized and rebuilt with no other state. Each step subclass matches one Params subclass, and
 * both hierarchies are sealed so code can match on them exhaustively.
 */
package cz.pridador.base.api.delivery.time.navigation.model

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class DeliveryToAddressStep {

    /**
     * Every step kind has this, so callers can read the partial result without matching on the
     * subclass.
     */
    abstract val accumulatedResult: DeliveryToAddressSelectionResult.Ok
    abstract val next: List<Params>

    @Serializable
    data class Variants(
        val params: Params.Variants,
        override val next: List<Params>,
        override val accumulatedResult: DeliveryToAddressSelectionResult.Ok,
    ) : DeliveryToAddressStep()

    @Serializable
    data class Services(
        val params: Params.Services,
        override val next: List<Params>,
        override val accumulatedResult: DeliveryToAddressSelectionResult.Ok,
    ) : DeliveryToAddressStep()

    @Serializable
    data class Hour(
        val params: Params.Hour,
        override val next: List<Params>,
        override val accumulatedResult: DeliveryToAddressSelectionResult.Ok,
    ) : DeliveryToAddressStep()

    @Serializable
    data class Time(
        val params: Params.Time,
        override val next: List<Params>,
        override val accumulatedResult: DeliveryToAddressSelectionResult.Ok,
    ) : DeliveryToAddressStep()

    @Serializable
    sealed class Params {

        @Serializable
        data class Variants(
            val deliveryId: Int,
            val groupId: Int,
            val deliveryName: String
        ): Params() {
            companion object {
                /**
                 * Variants uses -1 for this marker while Services and Hour use 0, so checks must
                 * compare against the constant of the matching type.
                 */
                const val VARIANT_NOT_SET = -1
            }
        }

        @Serializable
        data class Services(
            val deliveryId: Int,
            val groupId: Int,
            val zipId: Int,
            val variantId: Int,
            val deliveryName: String
        ): Params() {
            companion object {
                const val NOT_SET = 0
            }
        }

        @Serializable
        data class Hour(
            val deliveryId: Int,
            val zipId: Int,
            val paymentId: Int,
            val groupId: Int,
            val variantId: Int,
            val servicesIds: List<Int>,
            val deliveryName: String,
            val canPickBigSize: Boolean,
        ): Params() {
            companion object {
                const val NOT_SET = 0
            }
        }

        @Serializable
        data class Time(
            val form: Form,
        ) : Params()
    }
}
