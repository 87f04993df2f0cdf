/*
 * Pairs a wear type with whether it is selected; each wear type maps one or more condition ids to
 * a localized title and an optional description.
 */
package cz.pridador.base.lib.product.list.model.param.data

import app.resource.LocalizedText

import app.ui.strings2.UiStrings

data class WearTypeItem(
    val wearType: WearType,
    val isSelected: Boolean,
) {
    enum class WearType(
        val ids: List<Int>,
        val title: LocalizedText,
        val description: LocalizedText?,
    ) {
        WEAR_TYPE_NEW(
            ids = listOf(0),
            title = UiStrings.newLabel,
            description = null,
        ),
        WEAR_TYPE_OPEN_BOX(
            ids = listOf(2),
            title = UiStrings.unsealedLabel,
            description = UiStrings.discountedConditionText,
        ),
        /**
         * Holds two ids, so this one entry stands for both conditions 1 and 3.
         */
        WEAR_TYPE_BAZAAR_AND_NEWISH(
            ids = listOf(1, 3),
            title = UiStrings.usedConditionLabel,
            description = UiStrings.fullyFunctionalConditionText,
        ),
    }
}
