/*
 * Serializable guide option whose description, promoLabel and hasSpecialForm default to null when
 * missing from input, while colorType stays a raw number.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class GuideOption(
    val name: String,
    val description: String? = null,
    val onActionClick: AppAction,
    val promoLabel: String? = null,
    val isEnabled: Boolean,
    val colorType: Int,
    val hasSpecialForm: Boolean? = null
)
