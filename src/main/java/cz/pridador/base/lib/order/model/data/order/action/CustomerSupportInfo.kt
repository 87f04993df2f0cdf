/*
 * Holds whether support is visible, whether its text-us option shows, and that option's label.
 */
package cz.pridador.base.lib.order.model.data.order.action

data class CustomerSupportInfo(
    val isVisible: Boolean,
    val isTextUsVisible: Boolean,
    val textUsLabel: String
)
