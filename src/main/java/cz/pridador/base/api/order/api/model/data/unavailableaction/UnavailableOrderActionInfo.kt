package cz.pridador.base.api.order.api.model.data.unavailableaction

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

import appaction.ActionMapper

data class UnavailableOrderActionInfo(
    val title: String?,
    val description: String,
    val question: String,
    val steps: List<TextToBeFormatted>,
    val onActionClick: AppAction
) {
    /**
     * Maps the response form, wrapping each step in TextToBeFormatted and converting the click
     * action through ActionMapper; only title may be null.
     */
    constructor(response: cz.pridador.base.api.order.api.model.response.unavailableaction.UnavailableOrderActionInfo) : this(
        title = response.title,
        description = response.description,
        question = response.question,
        steps = response.steps.map {
            TextToBeFormatted(it)
        },
        onActionClick = ActionMapper.toAppAction(response.onActionClick)
    )
}
