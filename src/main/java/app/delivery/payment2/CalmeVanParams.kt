/*
 * Holds one chosen CalmeVanOption as a value object, and toString prints it under the label
 * Params.
 */
package app.delivery.payment2

import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption

data class CalmeVanParams(
    val calmeVanOption: CalmeVanOption
) {
    override fun toString(): String = "Params(calmeVanOption=$calmeVanOption)"
}
