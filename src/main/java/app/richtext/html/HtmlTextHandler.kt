package app.richtext.html

import app.richtext.BoldFormat
import app.richtext.CursiveFormat
import app.richtext.RangeFormat
import app.richtext.StrikeFormat
import app.richtext.SubscriptFormat
import app.richtext.SuperscriptFormat
import app.richtext.TextUrlNavigationFormat
import app.richtext.UnderlineFormat
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted

/**
 * Collects the plain text and its format ranges while a KsoupHtmlParser walks the markup; both are
 * read only after parsing has finished. htmlToBeFormatted is not stored: the caller hands its text
 * to the parser.
 */
class HtmlTextHandler(htmlToBeFormatted: HtmlToBeFormatted) : KsoupHtmlHandler {

    /** The plain text written so far; format ranges point into it. */
    val builder = StringBuilder()

    /** Formats of the closed inline tags, in closing order. */
    val textFormats = ArrayList<RangeFormat>()

    /** Inline tags opened so far: the text length where each opened, with the tag group ("b", "a"...). */
    private val marks = ArrayDeque<Triple<Int, String, String?>>()

    /**
     * Block tags append their separators at once, and inline tags push a mark. An "a" without href
     * pushes nothing.
     */
    override fun onOpenTag(name: String, attributes: Map<String, String>, isImplied: Boolean) {
        when (name) {
            "b", "strong" -> marks.addLast(Triple(builder.length, "b", null))
            "i", "em", "cite", "dfn" -> marks.addLast(Triple(builder.length, "i", null))
            "u" -> marks.addLast(Triple(builder.length, "u", null))
            "sup" -> marks.addLast(Triple(builder.length, "sup", null))
            "sub" -> marks.addLast(Triple(builder.length, "sub", null))
            "s", "strike", "del" -> marks.addLast(Triple(builder.length, "s", null))
            "a" -> attributes["href"]?.let { marks.addLast(Triple(builder.length, "a", it)) }
            "br" -> builder.append("\n")
            "p" -> builder.append("\n")
            "li" -> builder.append("\n\t• ")
            "blockquote" -> builder.append("„")
        }
    }

    /**
     * Closing a tag uses the most recent open mark of the same group; its range runs from the
     * mark's offset to the current length, end exclusive. The mark is removed once used, so a
     * repeated closing tag adds no range for the same start again.
     */
    override fun onCloseTag(name: String, isImplied: Boolean) {
        val group = when (name) {
            "b", "strong" -> "b"
            "i", "em", "cite", "dfn" -> "i"
            "u", "sup", "sub", "a" -> name
            "s", "strike", "del" -> "s"
            "p" -> { builder.append("\n\n"); return }
            "ul" -> { builder.append("\n"); return }
            "blockquote" -> { builder.append("“"); return }
            else -> return
        }
        val mark = marks.lastOrNull { it.second == group } ?: return
        marks.remove(mark)
        val start = mark.first
        val end = builder.length
        textFormats.add(
            when (group) {
                "b" -> BoldFormat(start, end)
                "i" -> CursiveFormat(start, end)
                "u" -> UnderlineFormat(start, end)
                "sup" -> SuperscriptFormat(start, end)
                "sub" -> SubscriptFormat(start, end)
                "s" -> StrikeFormat(start, end)
                else -> TextUrlNavigationFormat(mark.third!!, start, end)
            }
        )
    }

    override fun onText(text: String) {
        builder.append(text)
    }
}
