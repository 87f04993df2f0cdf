/*
 * Rebuilds an Android Menu from the current MenuModel each time bind runs. Model items become
 * click-handled menu items, and separators advance the group number for the items after them.
 */
package app.menu

import android.content.Context
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import menumodel.MenuItemModel
import menumodel.MenuModel
import menumodel.MenuSeparator
import menumodel.PlatformMenuItem

class MenuBinder(
    val presenter: MenuPresenter,
    val menuItems: MenuDataLambda,
    val positioner: MenuDataLambda,
    val anchor: View
) {

    fun bind(menu: Menu): Boolean {
        val model = menuItems.invoke() as MenuModel?
        if (model == null) {
            // A null model leaves the menu as it was, without clearing it, and reports false.
            return false
        }
        menu.clear()
        val adapter = model.items as List<*>
        val size = adapter.size
        // start at 1
        var item = 1
        var group = 1
        for (i in 0 until size) {
            val item2 = adapter.get(i)
            if (item2 is MenuItemModel) {
                // The id and the order come from one counter; for example, item, separator, item
                // gives ids 1 and 2 in groups 1 and 2.
                val menuItem = menu.add(group, item, item, item2.label)
                // SHOW_AS_ACTION_NEVER is 0, so the combined flag equals SHOW_AS_ACTION_ALWAYS.
                menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER or MenuItem.SHOW_AS_ACTION_ALWAYS)
                menuItem.setOnMenuItemClickListener(MenuItemClickHandler(item2, 0, this))
                item++
            } else if (item2 is PlatformMenuItem) {
                // platform items are only added from API 28 on
                if (Build.VERSION.SDK_INT < 28) {
                    // A skipped platform item does not advance the counter, so later ids stay
                    // consecutive.
                    continue
                }
                val context: Context = anchor.context
                TextActionMenus.addPlatformItem(menu, item, context, item2.label, item2.payload)
                item++
            } else if (item2 is MenuSeparator) {
                group++
            }
        }
        return true
    }
}
