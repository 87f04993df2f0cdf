/*
 * Models the data for the guide step that describes a product defect, converting a
 * DefectDescription response into model types through the secondary constructor, which maps each
 * response list element by element.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import appaction.toAppAction
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data.DefectType
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.response.DefectDescription
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

/**
 * Instructions default to an empty list, and subtitle and onActionClick default to null, so
 * callers may omit them.
 */
data class GuideMethods(
    val productInfo: String,
    val title: String,
    val instructions: List<TextToBeFormatted> = emptyList(),
    val products: List<BasicProduct>,
    val previousSteps: List<GuideStep>,
    val subtitle: String? = null,
    val defectTypes: List<DefectType>,
    val onActionClick: AppAction? = null,
    val showPreferredResolutionMethodInfo: Boolean,
) {
    /**
     * A null defectTypes in the response becomes an empty list, so this field is never null;
     * subtitle is not read from the response and stays null.
     */
    constructor(defectDescription: DefectDescription) : this(
        productInfo = defectDescription.commodityInfo,
        title = defectDescription.title,
        instructions = defectDescription.instructions.map { TextToBeFormatted(it)  },
        products = defectDescription.commodities.map { product -> BasicProduct(product) },
        previousSteps = defectDescription.previousSteps.map { GuideStep(it) },
        defectTypes = defectDescription.defectTypes?.map { DefectType(it) } ?: emptyList(),
        onActionClick = toAppAction(defectDescription.onActionClick),
        showPreferredResolutionMethodInfo = defectDescription.showPreferredResolutionMethodInfo
    )
}
