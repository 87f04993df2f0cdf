/*
 * Builds the activation-waiting model from its response. The heading becomes the title, the raw
 * description is turned into formatted text, and the check action becomes an AppAction. No field
 * is nullable, so the response must supply all three.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import cz.pridador.base.lib.oblavel.model.response.OblaVelActivationWaiting as ResponseOblaVelActivationWaiting

class OblaVelActivationWaiting(
    val title: String,
    val description: TextFormat,
    val checkSubscriptionAction: AppAction
) {
    /**
     * The description goes through TextToBeFormatted.toFormattedTextResult, which yields a result
     * holding both text and textFormats.
     */
    constructor(response: ResponseOblaVelActivationWaiting) : this(
        title = response.heading,
        description = response.description.let { description ->
            val formattedTextResource =
                TextToBeFormatted(description).toFormattedTextResult()
            // textFormats is used twice: once to build the localized text and once as the
            // resource's own format list.
            SingleFormattedTextResource(
                LocalizedText.formatted(formattedTextResource.text, formattedTextResource.textFormats),
                formattedTextResource.textFormats,
                false
            )
        },
        checkSubscriptionAction = response.checkSubscriptionAction.toAppAction()
    )
}
