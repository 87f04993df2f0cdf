/*
 * Turns an HTML string into formatted text. KsoupHtmlParser streams the markup into an
 * HtmlTextHandler in XML mode, decoding entities and lower-casing names. The handler's builder
 * text and textFormats then form a resource marked as needing no further formatting.
 */
package app.util

import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlOptions
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import app.richtext.SingleFormattedTextResource
import app.richtext.html.HtmlTextHandler
import app.resource.LabelFactory
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted

fun formatHtml(htmlToBeFormatted: String): SingleFormattedTextResource {
	val msg = HtmlToBeFormatted(htmlToBeFormatted)
	val builder = HtmlTextHandler(msg)
	KsoupHtmlParser(builder, KsoupHtmlOptions(xmlMode = true, decodeEntities = true, lowerCaseTags = true, lowerCaseAttributeNames = true, recognizeCDATA = true, recognizeSelfClosing = true)).parseComplete(msg.text)
	return SingleFormattedTextResource(
		resourceNeedsFormatting = false,
		text = LabelFactory.fromText(builder.builder.toString()),
		formats = builder.textFormats,
	)
}
