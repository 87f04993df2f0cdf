/*
 * A UserDataResult carrying a localized message, printed by toString as "Error(message=...)".
 */
package userdata

import app.resource.LocalizedText

data class TextResourceWrapper(val message: LocalizedText) : UserDataResult() {
    override fun toString(): String = "Error(message=$message)"
}
