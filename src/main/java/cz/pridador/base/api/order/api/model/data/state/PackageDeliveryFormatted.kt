/*
 * Holds display data for package delivery, and its defaults describe a hidden entry with empty
 * text and no actions.
 */
package cz.pridador.base.api.order.api.model.data.state

import cz.pridador.base.utils.action.model.data.AppAction
import app.resource.LocalizedText
import app.resource.LabelFactory.of

data class PackageDeliveryFormatted(
    val isVisible: Boolean = false,
    val text: LocalizedText = LocalizedText.of(""),
    val actions: List<AppAction> = emptyList()
)
