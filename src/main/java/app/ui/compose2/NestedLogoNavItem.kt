/*
 * An immutable navigation item that shows a logo resource, a click handler and a composable
 * navigation icon.
 */
package app.ui.compose2

data class NestedLogoNavItem(
    override val logoResId: Int,
    override val onNavClick: () -> Unit,
    override val navIcon: (androidx.compose.runtime.Composer?, Int) -> Unit
) : TopItem, BackPressedCont {
    /**
     * Falls back to ActionButtons.defaultNavIcon when no icon is given.
     */
    constructor(logoResId: Int, onNavClick: () -> Unit) : this(logoResId, onNavClick, ActionButtons.defaultNavIcon)

    /**
     * The printed prefix is "Nested", not the class name.
     */
    override fun toString(): String =
        "Nested(logoResId=$logoResId, onNavClick=$onNavClick, navIcon=$navIcon)"
}
