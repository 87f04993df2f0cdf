/*
 * Reads the selected country out of the menu items, and rebuilds the menu for a chosen id.
 */
package app.country3

import app.cache.KeyedItemList
import app.ui2.mapValue
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.settings.api.model.Country

/**
 * Gives null when the data is not a KeyedItemList or no selected label button holds a Country. If
 * several qualify, the first one wins.
 */
val CountryViewState.selectedCountry: Country?
    get() = (menuItems.data as? KeyedItemList<*>)?.values
        ?.filterIsInstance<MenuItem.SelectableLabelButton>()
        ?.filter { it.isSelected }
        ?.mapNotNull { it.data as? Country }
        ?.firstOrNull()

/**
 * BririNoFunction calls this with the id of a selected country.
 */
fun CountryViewState.withProductId(productId: Int): CountryViewState =
    copy(menuItems = menuItems.mapValue { updateMenuItems(productId) })
