/*
 * Holds whether wizard auto-scroll is on and its target page index, off and 0 by default.
 */
package cz.pridador.base.lib.wizard.model

data class AutoScroll(
    val autoScrollEnabled: Boolean = false,
    val autoScrollPageIndex: Int = 0,
)
