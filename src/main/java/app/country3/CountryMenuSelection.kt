package app.country3

import app.cache.KeyedItemList
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.settings.api.model.Country

/**
 * The loaded country menu with the button whose Country has [countryId] marked selected and every
 * other country button unselected; items that carry no Country are kept as they are.
 */
@Suppress("UNCHECKED_CAST")
internal fun CountryViewState.updateMenuItems(countryId: Int): Any {
    val list = menuItems.data as KeyedItemList<Any?>
    return KeyedItemList(
        list.values.map { item ->
            val country = (item as? MenuItem.SelectableLabelButton)?.data as? Country
            if (country != null) item.copy(isSelected = country.id == countryId) else item
        },
        list.registrar,
        list.key,
    )
}
