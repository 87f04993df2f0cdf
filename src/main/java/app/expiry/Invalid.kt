/*
 * ExpiryBase failure with a localized reason; showErrorWhileEditing defaults to false.
 */
package app.expiry

import app.resource.LocalizedText

data class Invalid(val reason: LocalizedText, val showErrorWhileEditing: Boolean = false) : ExpiryBase()
