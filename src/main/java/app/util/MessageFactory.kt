package app.util

import app.richtext.RichText
import app.support.ErrorTextHolder
import app.resource.LabelFactory
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted

fun formatHtml(htmlToBeFormatted: String): RichText {
	val msg = HtmlToBeFormatted(htmlToBeFormatted)
	val builder = ErrorTextHolder(msg)
	// The parser fills the holder's text and format list; both are read only after parsing has
	// finished.
	HtmlParser(builder, HtmlParserOptions()).parse(msg.text)
	return RichText(
		isPlain = false,
		text = LabelFactory.fromText(builder.builder.toString()),
		formats = builder.formats,
	)
}
