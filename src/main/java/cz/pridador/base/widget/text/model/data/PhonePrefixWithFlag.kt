/*
 * Internal value that pairs a phone number prefix with the URL of its flag image.
 */
package cz.pridador.base.widget.text.model.data

internal data class PhonePrefixWithFlag(val phonePrefix: String, val imageUrl: String)
