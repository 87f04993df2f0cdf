package app.navigation

import featureflag.FeatureFlagRepository

/**
 * Navigation of the address delivery flow: [navigator] is what AddressDeliveryCommand is built
 * with when the flow moves on to its next stage (AdvanceDeliveryStepAction, AddressDeliveryUseCase),
 * as DeliveryTimeNavigationRouter.context is for the delivery time steps.
 */
interface AddressDeliveryNavigationRouter {
    val navigator: FeatureFlagRepository
}
