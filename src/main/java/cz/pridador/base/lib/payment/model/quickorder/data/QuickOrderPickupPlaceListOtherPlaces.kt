/*
 * Holds a list of further pickup places and an optional next-page form.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.utils.form.model.data.Form

data class QuickOrderPickupPlaceListOtherPlaces(
    val nextPage: Form?,
    val value: List<QuickOrderPickupPlace>,
)
