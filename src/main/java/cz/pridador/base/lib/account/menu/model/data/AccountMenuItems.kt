/*
 * Bundles the account menu items with the user's language and country as one immutable value.
 */
package cz.pridador.base.lib.account.menu.model.data

import country.Country
import app.language.Language
import cz.pridador.base.api.menu.api.model.data.MenuItem

data class AccountMenuItems(
    val menuItems: List<MenuItem>,
    val userLocale: Language,
    val country: Country
)
