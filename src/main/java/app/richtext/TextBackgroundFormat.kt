/*
 * Range format that puts a MessageColor behind text between startExclusive and endExclusive.
 */
package app.richtext

import app.theme.color.MessageColor

data class TextBackgroundFormat(val color: MessageColor, override val startExclusive: Int, override val endExclusive: Int) : RangeFormat()
