package app.util2;

import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A view that shows a menu item.
 */
public interface MenuItemView {
  /**
   * @return The item data.
   */
  MenuItemImpl getItemData();
  /**
   * Initialize the item.
   *
   * @param itemData The data to display.
   */
  void setItemData(MenuItemImpl itemData);
}
