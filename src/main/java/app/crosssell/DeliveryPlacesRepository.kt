package app.crosssell

/**
 * Repository of the cross-sell and additional-services screens, implemented by
 * CrossSellServicesRepository; the view models only hand it on to their use cases.
 */
interface DeliveryPlacesRepository
