/*
 * Holds the click and info click callbacks, each receiving the Service concerned.
 */
package app.crosssell.ui

data class ServiceActions(
    val onServiceClick: Function1<Service, Unit>,
    val onServiceInfoClick: Function1<Service, Unit>,
)
