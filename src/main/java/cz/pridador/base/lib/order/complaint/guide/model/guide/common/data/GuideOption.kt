/*
 * Converts a guide option from its response form into this model, turning the action into an
 * AppAction, the color number into an OptionType and the special-form flag into a plain Boolean.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.common.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideOption as GuideOptionResponse
import kotlinx.serialization.Serializable
import appaction.toAppAction

@Serializable
data class GuideOption(
    val name: String,
    val description: String?,
    val onActionClick: AppAction,
    val promoLabel: String?,
    val isEnabled: Boolean,
    val type: OptionType,
    val hasSpecialForm: Boolean,
) {

    /**
     * colorType is read as an OptionType ordinal, so it must lie from 0 to the entry count minus
     * one or indexing throws; for example, 1 picks the second entry.
     */
    constructor(response: GuideOptionResponse) : this(
        name = response.name,
        description = response.description,
        onActionClick = response.onActionClick.toAppAction(),
        promoLabel = response.promoLabel,
        isEnabled = response.isEnabled,
        type = OptionType.values()[response.colorType],
        hasSpecialForm = response.hasSpecialForm ?: false
    )

}
