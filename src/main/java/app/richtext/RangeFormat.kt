/*
 * Base of a format that covers a range of the plain text.
 */
package app.richtext

abstract class RangeFormat {
    abstract val endExclusive: Int

    abstract val startExclusive: Int
}
