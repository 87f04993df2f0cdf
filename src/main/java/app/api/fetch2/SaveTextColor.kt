/*
 * Color for the savings text: both kinds, PRIMARY and SECONDARY, resolve to red500.
 */
package app.api.fetch2

import app.theme.color.MessageColor
import cz.pridador.base.style.res.model.data.ColorBaseTheme

class SaveTextColor(private val kind: Int) : MessageColor {

    override fun ColorBaseTheme.invoke() =
        when (kind) {
            0 -> red500
            else -> red500
        }

    /**
     * Shared instances: the mapper uses SECONDARY when first building tiers and PRIMARY after a
     * quantity change.
     */
    companion object {
        val PRIMARY = SaveTextColor(0)
        val SECONDARY = SaveTextColor(1)
    }
}
