/*
 * Pairs a localized label with its value; copyable defaults to false.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import app.resource.LocalizedText

data class FooterInfo(
    val label: LocalizedText,
    val value: LocalizedText,
    val copyable: Boolean = false,
)
