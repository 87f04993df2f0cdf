package app.util2;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import android.content.Context;
import android.os.Parcelable;

/**
 * Presents a MenuBuilder, saves and restores its state, and reports opens and closes through a
 * MenuCallback.
 */
public interface MenuPresenter {
  /**
   * Initialize the menu presenter for the given context and menu.
   *
   * @param context
   * @param menu
   */
  void initForMenu(Context context, MenuBuilder menu);

  /** @return this menu presenter's id */
  int getId();

  /**
   * @return Instance state to save.
   */
  Parcelable onSaveInstanceState();
  /** Restore presenter's menu state from the given state */
  void onRestoreInstanceState(Parcelable state);

  /**
   * Refreshes the presented view; cleared tells it whether the menu was cleared first.
   */
  void updateMenuView(boolean cleared);

  /** Set the callback to notify whenever an associated menu is opened or closed */
  void setCallback(MenuCallback cb);

  /**
   * @param subMenu Sub menu to be opened
   */
  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  /**
   * @param menu Menu that is closing
   * @param allMenusAreClosing whether all associated menus are closing
   */
  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  /**
   * Lets the presenter decide which items are shown as actions.
   */
  boolean flagActionItems();

  /**
   * @param item Menu item to expand
   */
  boolean expandItemActionView(MenuItemImpl item);

  /**
   * @param item Menu item to collapse
   */
  boolean collapseItemActionView(MenuItemImpl item);
}
