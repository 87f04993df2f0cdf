/*
 * Converts an announcement response into the app model. Message text is parsed for formatting
 * markup, the action button goes through toAppAction, and type strings become enums, with unknown
 * values handled leniently.
 */
package cz.pridador.base.lib.event.notice.announcement.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult
import cz.pridador.base.lib.event.notice.announcement.model.response.AnnouncementMessage as AnnouncementMessageResponse

data class AnnouncementMessage(
    val id: String,
    val title : String?,
    val message : TextFormat?,
    val icon : String?,
    val actionButton : AppAction?,
    val type: InfoMessageType?,
    val clientType: List<InfoMessageClientType>?,
) {
    /**
     * Every nullable response field stays null when absent; only present values are parsed or
     * converted.
     */
    constructor(
        response : AnnouncementMessageResponse
    ) : this(
        id = response.id,
        title = response.title,
        message = response.message?.let { text ->
            val parsed = (
                cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(text)
            ).toFormattedTextResult()
            // The parse splits the raw text into plain text and its formats, and both are passed
            // to the resource built below.
            val formats = parsed.textFormats
            SingleFormattedTextResource(
                LocalizedText.formatted(parsed.text, formats),
                formats,
                false,
            )
        },
        icon = response.icon,
        actionButton = response.actionButton?.toAppAction(),
        type = response.type
            ?.let {
                // valueOf throws IllegalArgumentException on an unknown name, so an unrecognised
                // type maps to null instead of failing the whole conversion.
                try {
                    InfoMessageType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
        // Unknown client types fall back to App
        clientType = response.forClientType
            ?.map {
                // Unlike the type, an unrecognised client type keeps its entry, so the list has as
                // many items as the response. Catching Exception also covers errors other than
                // IllegalArgumentException.
                try {
                    InfoMessageClientType.valueOf(it)
                } catch (e: Exception) {
                    InfoMessageClientType.App
                }
            }
    )



}
