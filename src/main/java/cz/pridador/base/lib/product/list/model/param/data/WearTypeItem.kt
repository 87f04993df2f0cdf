package cz.pridador.base.lib.product.list.model.param.data

import app.resource.LocalizedText

import qw.WearTypeTexts

data class WearTypeItem(
    val wearType: WearType,
    val isSelected: Boolean,
) {
    /**
     * ids are the numeric wear codes a type covers; one type can cover several codes.
     */
    enum class WearType(
        val ids: List<Int>,
        val title: LocalizedText,
        val description: LocalizedText?,
    ) {
        WEAR_TYPE_NEW(
            ids = listOf(0),
            title = WearTypeTexts.newTitle,
            description = null,
        ),
        WEAR_TYPE_OPEN_BOX(
            ids = listOf(2),
            title = WearTypeTexts.openBoxTitle,
            description = WearTypeTexts.openBoxDescription,
        ),
        /**
         * Covers two codes, so selecting it filters by both 1 and 3.
         */
        WEAR_TYPE_BAZAAR_AND_NEWISH(
            ids = listOf(1, 3),
            title = WearTypeTexts.bazaarTitle,
            description = WearTypeTexts.bazaarDescription,
        ),
    }
}
