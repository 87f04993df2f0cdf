/*
 * Holds a user section's formatted entries as a keyed item list.
 */
package cz.pridador.base.lib.account.model.user.data

import app.cache.KeyedItemList

data class UserSectionFormatted(
    val data: KeyedItemList<UserSectionFormattedValue>,
)
