/*
 * Holds a price-saving block whose four fields are all nullable, so each may be null
 * independently.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.reponse

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class PriceSaveInfo(
    val headText: String?,
    val tooltip: TextToBeFormatted?,
    val priceSave: String?,
    val infoText: String?,
)
