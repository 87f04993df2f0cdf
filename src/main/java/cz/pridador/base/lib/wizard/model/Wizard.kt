/*
 * Describes a wizard by id, a show-once flag and its screens, with id 0, false and no screens by
 * default.
 */
package cz.pridador.base.lib.wizard.model

import cz.pridador.base.lib.wizard.model.screen.Screen

data class Wizard(
    val id: Int = 0,
    val showOnlyOnce: Boolean = false,
    val screens: List<Screen> = emptyList(),
) {
    /**
     * Gives the same text as the default data class format, such as "Wizard(id=0,
     * showOnlyOnce=false, screens=[])".
     */
    override fun toString(): String =
        buildString {
            append("Wizard(id=$id, ")
            append("showOnlyOnce=$showOnlyOnce, ")
            append("screens=$screens")
            append(")")
        }
}
