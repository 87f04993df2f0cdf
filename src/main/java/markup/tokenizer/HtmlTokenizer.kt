/*
 * Runs the character states of an HTML tokenizer. Each handler takes the character at position,
 * updates state and tokenStart, and reports text, attributes, tags and instructions to sink or to
 * the HtmlParserContext reached through sink.parser. Positions are absolute, and input holds only
 * the current chunk, which starts at offset. tokenStart marks where the current token begins and
 * is set to -1 once that token is reported. A handler that changes state may pass the same
 * character to the next handler, as when '>' ends a value and afterAttribute then closes the tag.
 */
package markup.tokenizer

import app.analytics4.AttributeValueType
import app.analytics4.HtmlParserContext
import app.analytics4.HtmlParserOptions
import app.version.BundleConverter
import markup.chars.isEndOfTagSection
import markup.chars.isWhitespace

class HtmlTokenizer(
    options: HtmlParserOptions,
    val sink: BundleConverter
) {

    /**
     * Absolute position of input[0]; the input index of a position is position - offset.
     */
    var offset: Int = 0
    var tokenStart: Int = 0
    var position: Int = 0
    var state: TokenizerState = TokenizerState.Text
    /**
     * State to resume after a character reference, saved by beginCharacterReference.
     */
    var returnState: TokenizerState = state
    var buffer: ByteArray? = null
    var entityStart: Int = 0
    /**
     * When true, a '>' that ends an open tag leads to InSpecialTag instead of Text, and
     * specialTagIndex is reset to 0.
     */
    var specialTagMode: Boolean = false
    var specialTagIndex: Int = 0

    /**
     * Moves position forward to the next charCode in the current chunk and returns true with
     * position on it. For example, offset 100, input "ab>c" and position 100 stop at 102.
     */
    fun seekChar(charCode: Int): Boolean {
        while (position < offset + input.length) {
            val c = input[position - offset].code
            if (c == charCode) return true
            position++
        }
        // Not found: leave position on the last character of the buffer
        position = offset + input.length - 1
        // With empty input, position ends at offset - 1.
        return false
    }

    var input: String = ""

    val emitting: Boolean = true

    /**
     * Only the matching quote ends the value; other characters belong to it, and '&' also starts a
     * reference.
     */
    fun quotedAttributeValue(ch: Int, quote: Int) {
        if (ch != quote) {
            if (ch == '&'.code) beginCharacterReference()
            return
        }
        sink.onAttribData(tokenStart, position)
        tokenStart = -1
        // The value data stops at the quote, while the attribute end given here is one past it.
        sink.onAttribEnd(
            if (quote == '"'.code) AttributeValueType.Double
            else AttributeValueType.Single,
            position + 1
        )
        state = TokenizerState.BeforeAttributeName
    }

    fun beginCharacterReference() {
        returnState = state
        state = TokenizerState.InEntity
        entityStart = position
    }

    /**
     * Handles the character after an attribute name and any whitespace that follows it.
     */
    fun afterAttributeName(c: Int) {
        if (c == '='.code) {
            state = TokenizerState.BeforeAttributeValue
        } else if (c == '/'.code || c == '>'.code) {
            // '/' or '>' means the attribute has no value, and afterAttribute then handles the
            // same character to end the tag.
            sink.onAttribEnd(AttributeValueType.NoValue, tokenStart)
            tokenStart = -1
            state = TokenizerState.BeforeAttributeName
            afterAttribute(c)
        } else if (!isWhitespace(c)) {
            // A new name begins here, so the previous attribute closes without a value.
            sink.onAttribEnd(AttributeValueType.NoValue, tokenStart)
            state = TokenizerState.InAttributeName
            tokenStart = position
        }
        // whitespace → stay in this state
    }

    fun afterAttribute(c: Int) {
        if (c == '>'.code) {
            val end = position
            val ctx = sink.parser as HtmlParserContext
            sink.endOpenTag(false)
            ctx.endIndex = end + 1
            if (specialTagMode) {
                state = TokenizerState.InSpecialTag
                specialTagIndex = 0
            } else {
                state = TokenizerState.Text
            }
            // Text after the tag starts just past the '>'.
            tokenStart = position + 1
        } else if (c == '/'.code) {
            state = TokenizerState.InSelfClosingTag
        } else if (!isWhitespace(c)) {
            state = TokenizerState.InAttributeName
            tokenStart = position
        }
        // whitespace → stay in this state
    }

    /**
     * Whitespace or '>' ends the value, and afterAttribute reprocesses that character, so '>' also
     * closes the tag.
     */
    fun unquotedAttributeValue(c: Int) {
        if (isWhitespace(c) || c == '>'.code) {
            sink.onAttribData(tokenStart, position)
            tokenStart = -1
            sink.onAttribEnd(AttributeValueType.Unquoted, position)
            state = TokenizerState.BeforeAttributeName
            afterAttribute(c)
        } else if (c == '&'.code) {
            beginCharacterReference()
        }
    }

    fun endTagName(c: Int) {
        if (c == '>'.code || isWhitespace(c)) {
            val ctx = sink.parser as HtmlParserContext
            val name = ctx.slice(tokenStart, position)
            val tagName = name.lowercase()

            // A tag found in either set drops the last context flag
            if (tagName in HtmlParserContext.foreignTags ||
                tagName in HtmlParserContext.integrationTags
            ) {
                ctx.contextFlags.removeLastOrNull()
            }

            // Close all tags up to and including the matching opening tag
            val stackIndex = ctx.stack.lastIndexOf(tagName)
            if (stackIndex != -1) {
                var depth = ctx.stack.size - stackIndex
                while (depth-- > 0) {
                    val tag = ctx.stack.removeLast()
                    ctx.callbacks.onCloseTag(tag)
                }
            }

            ctx.endIndex = position + 1
            tokenStart = -1
            state = TokenizerState.AfterClosingTagName

            // After whitespace, seekChar looks for the '>'; if the chunk has none, the state stays
            // AfterClosingTagName.
            if (c == '>'.code) {
                state = TokenizerState.Text
                tokenStart = position + 1
            } else if (seekChar('>'.code)) {
                state = TokenizerState.Text
                tokenStart = position + 1
            }
        }
    }

    /**
     * Text up to '>' becomes a processing instruction. With no '>' in the chunk, nothing is
     * emitted and the state is unchanged.
     */
    fun bogusComment(c: Int) {
        if (c == '>'.code || seekChar('>'.code)) {
            val ctx = sink.parser as HtmlParserContext
            val value = ctx.slice(tokenStart, position)
            val token = sink.instructionName(value)
            ctx.callbacks.onProcessingInstruction(token, value)
            ctx.endIndex = position + 1
            state = TokenizerState.Text
            tokenStart = position + 1
        }
    }

    fun startTagName(c: Int) {
        if (isEndOfTagSection(c)) {
            val ctx = sink.parser as HtmlParserContext
            val tagName = ctx.slice(tokenStart, position).lowercase()

            // startIndex takes the previous endIndex. Foreign or integration tags push true or
            // false onto contextFlags, which endTagName pops.
            ctx.contextFlags.let { stack ->
                ctx.startIndex = ctx.endIndex
                ctx.tagName = tagName
                val closedByTag = HtmlParserContext.implicitClosers[tagName]
                ctx.stack.add(tagName)

                when {
                    tagName in HtmlParserContext.foreignTags -> stack.add(true)
                    tagName in HtmlParserContext.integrationTags -> stack.add(false)
                }
            }

            ctx.callbacks.onOpenTagName(tagName)
            ctx.attributes = linkedMapOf()
            tokenStart = -1
            state = TokenizerState.BeforeAttributeName
            // Reprocessing the ending character lets '>' or '/' take effect at once.
            afterAttribute(c)
        }
    }

    fun dataState(c: Int) {
        if (c == '<'.code) {
            // Skips empty text, as between adjacent tags.
            if (position > tokenStart) {
                sink.onText(tokenStart, position)
            }
            state = TokenizerState.BeforeTagName
            tokenStart = position
        } else if (c == '&'.code) {
            beginCharacterReference()
        }
    }
}
