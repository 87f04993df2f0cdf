/*
 * Pairs an address kind (other, home or business) with the localized label and drawable icon used
 * to show it.
 */
package cz.pridador.base.api.user.web.api.model.data

import cz.pridador.base.utils.resource.model.data.Drawable
import app.resource.LocalizedText

data class UserAddressType(
    val label: LocalizedText,
    val icon: Drawable,
    val type: Type
) {
    enum class Type {
        OTHER,
        HOME,
        BUSINESS,
    }
}
