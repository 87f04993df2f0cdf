package textmessage

import app.resource.TextStringResource
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

/** This string shown as it is: a text resource with no formats. */
fun String.toMessage(): TextFormat = SingleFormattedTextResource(TextStringResource(this))
