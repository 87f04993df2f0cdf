package app.util2;

import androidx.appcompat.view.menu.MenuBuilder;
/**
 * Notified when a menu opens a sub menu or closes.
 */
public interface MenuCallback {
  /**
   * Called when a menu opens a sub menu.
   *
   * @param subMenu Sub menu being opened
   */
  boolean onOpenSubMenu(MenuBuilder subMenu);

  /**
   * Called when a menu is closing.
   *
   * @param menu Menu that is closing.
   * @param allMenusAreClosing whether all associated menus are closing
   */
  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
