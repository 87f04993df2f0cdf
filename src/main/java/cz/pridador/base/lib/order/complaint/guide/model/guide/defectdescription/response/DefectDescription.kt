/*
 * Describes the defect-description guide step as it arrives: the action to run on click, the
 * earlier guide steps, the affected commodities with an info text, a title and instructions that
 * can be formatted.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Unlike the other lists, defectTypes is nullable, so it may be null rather than empty. Its items
 * are the response DefectType, not the data-layer copies.
 */
@Serializable
class DefectDescription(
    val onActionClick: AppAction,
    val previousSteps: List<GuideStep>,
    val commodityInfo: String,
    val title: String,
    val commodities: List<BasicProduct>,
    val instructions: List<TextToBeFormatted>,
    val showPreferredResolutionMethodInfo: Boolean,
    val defectTypes: List<DefectType>?
)
