/*
 * Order action state: visibility, enablement, a progress flag off by default, a localized name and
 * an optional label and tag.
 */
package cz.pridador.base.lib.order.model.data.order.action

import app.resource.LocalizedText

data class OrderActionName(
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val showingProgress: Boolean = false,
    val name: LocalizedText,
    val secondaryLabel: String?,
    val tag: String?
)
