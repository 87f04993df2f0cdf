/*
 * Describes a multi-step delivery selection as a queue: each step holds its own screen parameters,
 * the parameters still to run and the result gathered so far. Params says what a step needs, and
 * AddressDeliveryStep pairs one Params with that queue and result. asNextStage pops the head of a
 * Params list and wraps it in the matching step type, so callers advance by calling it on a step's
 * next with an updated Ok. All types here are serializable, so a step with its pending queue and
 * partial result can be stored and restored as one value.
 */
package cz.pridador.base.api.address.delivery.navigation.model

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliverySelectionResult.Ok
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.ConfirmAddress
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Hour
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Params
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.SelectAddress
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Time
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep.Variants
import cz.pridador.base.api.address.delivery.navigation.model.data.AddressesActions
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
public sealed class AddressDeliveryStep {

    /**
     * Params of the steps still to come, in run order; the first entry becomes the following step
     * through asNextStage, and an empty list means this is the last step.
     */
    public abstract val next: List<Params>
    /**
     * Result built up by earlier steps; asNextStage hands the next step whatever Ok it is given.
     */
    public abstract val accumulatedResult: AddressDeliverySelectionResult.Ok

    @Serializable
    public data class Variants(
        val params: Params.Variants,
        override val next: List<Params>,
        override val accumulatedResult: AddressDeliverySelectionResult.Ok,
    ) : AddressDeliveryStep()

    @Serializable
    public data class Hour(
        val params: Params.Hour,
        override val next: List<Params>,
        override val accumulatedResult: AddressDeliverySelectionResult.Ok,
    ) : AddressDeliveryStep()

    @Serializable
    public data class Time(
        val params: Params.Time,
        override val next: List<Params>,
        override val accumulatedResult: AddressDeliverySelectionResult.Ok,
    ) : AddressDeliveryStep()

    @Serializable
    public data class SelectAddress(
        val params: Params.SelectAddress,
        override val next: List<Params>,
        override val accumulatedResult: AddressDeliverySelectionResult.Ok,
    ) : AddressDeliveryStep()

    @Serializable
    public data class ConfirmAddress(
        val params: Params.ConfirmAddress,
        override val next: List<Params>,
        override val accumulatedResult: AddressDeliverySelectionResult.Ok,
    ) : AddressDeliveryStep()

    @Serializable
    public sealed class Params {

        @Serializable
        public data class Variants(
            val form: Form?,
        ): Params()

        @Serializable
        public data class Hour(
            val form: Form?,
        ): Params()

        @Serializable
        public data class Time(
            val form: Form,
            val deliveryCity: String?,
            val deliveryZip: String?,
        ): Params()

        @Serializable
        public data class SelectAddress(
            val form: Form,
            val deliveryZip: String?,
        ): Params()

        @Serializable
        public data class ConfirmAddress(
            val variantsForm: Form?,
            val addressesActions: AddressesActions?,
            val street: String?,
            val city: String?,
            val zip: String?,
            val addressId: Int?,
            val name: String?,
        ): Params()
    }
}

/**
 * Returns null on an empty list. Example: [Time, ConfirmAddress] with result r gives
 * Time(timeParams, [ConfirmAddress], r); calling it on that step's next gives ConfirmAddress(...,
 * [], r'), and once more gives null.
 */
public fun List<Params>.asNextStage(result: Ok): AddressDeliveryStep? {
    val params = this.firstOrNull() ?: return null
    val remainingParams = this.drop(1)

    return when(params) {
        is Params.Variants -> Variants(params, remainingParams, result)
        is Params.Hour -> Hour(params, remainingParams, result)
        is Params.Time -> Time(params, remainingParams, result)
        is Params.SelectAddress -> SelectAddress(params, remainingParams, result)
        is Params.ConfirmAddress -> ConfirmAddress(params, remainingParams, result)
    }
}
