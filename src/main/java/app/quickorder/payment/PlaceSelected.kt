/*
 * Quick-order action that carries a selected pickup place as its payload.
 */
package app.quickorder.payment

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace

data class PlaceSelected(val pickupPlace: QuickOrderPickupPlace) : QuickOrderAction2()
