package app.deliveryaddress

/**
 * The address delivery repository as the view-model factory asks Koin for it
 * (app.lookup.ViewModelFactory); app.address.delivery.AddressDeliveryRepository, which the DI
 * definition builds on the FormService, implements it. Its callers only pass it on, so it
 * declares no members.
 */
interface AddressDeliveryRepository
