/*
 * Range format coloring text with a MessageColor; offsets default to 0 and -1.
 */
package app.richtext

import app.theme.color.MessageColor

data class TextColorFormat(val color: MessageColor, override val startExclusive: Int = 0, override val endExclusive: Int = -1) : RangeFormat()
