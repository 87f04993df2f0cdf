/*
 * An immutable navigation item with a title, a click handler and a composable navigation icon.
 */
package app.ui.compose2

data class NestedTitleNavItem(
    override val title: String,
    override val onNavClick: () -> Unit,
    override val navIcon: androidx.compose.runtime.internal.ComposableLambda
) : TitledItem, BackPressedCont {
    /**
     * The parameter order is reversed from the primary constructor, and the icon defaults to
     * ActionButtons.defaultNavIcon.
     */
    constructor(onNavClick: () -> Unit, title: String) : this(title, onNavClick, ActionButtons.defaultNavIcon)

    override fun toString(): String =
        "Nested(title=$title, onNavClick=$onNavClick, navIcon=$navIcon)"
}
