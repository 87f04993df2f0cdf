/*
 * Holds the wear types on offer and the selected one; toString labels it as Input.
 */
package app.catalog.filter

import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem

data class WearTypeInput(
    val wearTypes: List<WearTypeItem>,
    val selectedWearType: WearTypeItem,
) {
    override fun toString(): String = "Input(wearTypes=$wearTypes, selectedWearType=$selectedWearType)"
}
