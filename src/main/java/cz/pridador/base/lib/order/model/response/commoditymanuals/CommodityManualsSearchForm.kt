/*
 * Serializable wrapper that holds exactly one non-null Form for the commodity manuals search.
 */
package cz.pridador.base.lib.order.model.response.commoditymanuals

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
internal data class CommodityManualsSearchForm(
    val form: Form,
)
