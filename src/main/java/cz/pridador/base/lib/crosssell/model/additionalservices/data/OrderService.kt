/*
 * Holds one orderable service in data-layer form. It is built from its response counterpart by
 * converting the optional recalculation form and deriving the checked state.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

public data class OrderService(
    public val recalculatePriceForm: Form?,
    public val shortName: String,
    public val priceWithVat: String,
    public val dailyPrice: String?,
    public val priceWithVatUnformatted: Double,
    public val groupId: Int,
    public val serviceId: Int?,
    public val isChecked: Boolean,
) {

    /**
     * isChecked is not read from the response but derived from it: it is true exactly when the
     * response carries a serviceId. For example, serviceId 7 gives true and null gives false. A
     * missing recalculatePriceForm stays null instead of being converted.
     */
    public constructor(
        response: cz.pridador.base.lib.crosssell.model.additionalservices.response.OrderService
    ) : this(
        recalculatePriceForm = response.recalculatePriceForm?.toForm(),
        shortName = response.shortName,
        priceWithVat = response.priceWithVat,
        dailyPrice = response.dailyPrice,
        priceWithVatUnformatted = response.priceWithVatUnformated,
        groupId = response.groupId,
        serviceId = response.serviceId,
        isChecked = response.serviceId != null
    )
}
