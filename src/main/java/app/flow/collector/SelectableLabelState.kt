/*
 * Holds a menu item list and the label button to select, and its toString labels the pair Data
 * rather than by class name.
 */
package app.flow.collector

import app.cache.KeyedItemList
import cz.pridador.base.api.menu.api.model.data.MenuItem

public data class SelectableLabelState(
  public val menuItems: KeyedItemList<*>,
  public val selectableLabelButton: MenuItem.SelectableLabelButton,
) {
  override fun toString(): String =
    "Data(menuItems=$menuItems, selectableLabelButton=$selectableLabelButton)"
}
