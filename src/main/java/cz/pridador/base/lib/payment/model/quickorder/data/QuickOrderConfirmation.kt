/*
 * Builds the confirmation button content for a quick order from its response model. The success
 * text becomes formatted rich text, and the submit action becomes an app action.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.utils.action.model.data.AppAction

import app.mvi.ButtonContent

import appaction.toAppAction

import app.resource.LocalizedText

import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

import textformat.formatted
import textformat.toFormattedTextResult

internal data class QuickOrderConfirmation(
	override val title: LocalizedText,
	override val description: TextFormat?,
	val checkAction: AppAction,
) : ButtonContent {

	/**
	 * The button label is the action's name, and a null name gives empty text.
	 */
	override val buttonText: LocalizedText = LocalizedText.fromString(checkAction.name.orEmpty())

	constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderConfirmation) : this(
		title = LocalizedText.fromString(response.title),
		description = response.successfulOrderText?.let {
			// Null success text leaves the description null. Otherwise the parsed text formats are
			// applied to the text and also passed along with it.
			cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(it).toFormattedTextResult()
		}?.let { text ->
			SingleFormattedTextResource(
				LocalizedText.formatted(text.text, text.textFormats),
				text.textFormats,
				false
			)
		},
		checkAction = response.submitAction.toAppAction(),
	)
}
