/*
 * Pairs a phone prefix string with an image URL, as plain data.
 */
package cz.pridador.base.widget.text.compose.model.data

data class PhonePrefixWithFlag(val phonePrefix: String, val imageUrl: String)
