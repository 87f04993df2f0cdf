/*
 * Pairs a transformed string with its offsetMapping, an IntTransform.
 */
package app.richtext

data class TransformedText(
    val text: String,
    val offsetMapping: IntTransform
)
