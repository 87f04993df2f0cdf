package app.util

import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlOptions
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import app.richtext.SingleFormattedTextResource as RichText
import app.richtext.html.HtmlTextHandler as ErrorTextHolder
import app.resource.LabelFactory
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted

fun formatHtml(htmlToBeFormatted: String): RichText {
	val msg = HtmlToBeFormatted(htmlToBeFormatted)
	val builder = ErrorTextHolder(msg)
	// The parser fills the holder's text and format list; both are read only after parsing has
	// finished.
	KsoupHtmlParser(builder, KsoupHtmlOptions(xmlMode = true, decodeEntities = true, lowerCaseTags = true, lowerCaseAttributeNames = true, recognizeCDATA = true, recognizeSelfClosing = true)).parseComplete(msg.text)
	return RichText(
		resourceNeedsFormatting = false,
		text = LabelFactory.fromText(builder.builder.toString()),
		formats = builder.textFormats,
	)
}
