/*
 * Range format linking the text between startExclusive and endExclusive to a url.
 */
package app.richtext

data class TextUrlNavigationFormat(val url: String, override val startExclusive: Int, override val endExclusive: Int) : RangeFormat()
