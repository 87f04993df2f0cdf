/*
 * Holds one PaymentDestinationFactory, read through the router property.
 */
package app.checkout2

import app.order.serialization.PaymentDestinationFactory

class PaymentRouterHolder(val router: PaymentDestinationFactory)
