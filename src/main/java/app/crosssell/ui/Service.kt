/*
 * Holds one service's label, checked and enabled flags, optional price, and click callback.
 */
package app.crosssell.ui

import app.resource.LocalizedText

data class Service(
    val name: LocalizedText,
    val checked: Boolean,
    val enabled: Boolean,
    val price: String?,
    val onClick: Function0<Unit>,
)
