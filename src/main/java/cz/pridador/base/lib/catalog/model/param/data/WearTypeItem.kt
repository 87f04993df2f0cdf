/*
 * Pairs a wear condition with a selection flag; each condition carries one or more numeric ids, a
 * title and an optional description.
 */
package cz.pridador.base.lib.catalog.model.param.data

import app.resource.LocalizedText
import app.ui.strings2.UiStrings

data class WearTypeItem(
    val wearType: WearType,
    val isSelected: Boolean,
) {
    enum class WearType(
        val ids: List<Int>,
        val title: LocalizedText,
        val description: LocalizedText?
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
         * Covers ids 1 and 3 under one entry, the only condition here with more than one id.
         */
        WEAR_TYPE_BAZAAR_AND_NEWISH(
            ids = listOf(1, 3),
            title = UiStrings.usedConditionLabel,
            description = UiStrings.fullyFunctionalConditionText,
        ),
    }
}
