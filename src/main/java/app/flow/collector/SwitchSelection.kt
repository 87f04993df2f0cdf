/*
 * Pairs a menu item list with the switch to swap in, and toString prints it as Data.
 */
package app.flow.collector

import app.cache.KeyedItemList
import cz.pridador.base.api.menu.api.model.data.MenuItem

public data class SwitchSelection(
  public val menuItems: KeyedItemList<*>,
  public val switch: MenuItem.Switch,
) {
  override fun toString(): String = "Data(menuItems=$menuItems, switch=$switch)"
}
