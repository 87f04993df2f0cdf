package app.util

import app.richtext.SingleFormattedTextResource

/**
 * The callers' name for [formatHtml]: `MessageFactory.create(html)` parses an HTML string (a
 * product's spec, an info card's description) into formatted text. Java callers reach it as a
 * static method.
 */
object MessageFactory {
    @JvmStatic
    fun create(htmlToBeFormatted: String): SingleFormattedTextResource = formatHtml(htmlToBeFormatted)
}
