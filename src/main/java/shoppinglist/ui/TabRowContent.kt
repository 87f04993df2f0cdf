/*
 * Fills the tab row's lazy list scope. The loaded tab count goes to r together with key and
 * content-type selectors and a composable built from ConfirmZipState. A single extra entry is then
 * added through q with the strings "+" and "tab", using a ComplaintListItem composable that holds
 * newTabState.
 */
package shoppinglist.ui

import app.theme.color.ColorTheme
import app.flow30.IndexedBririNo
import app.complaint.ui.ComplaintListItem
import app.order.flow2.StateMapper
import app.mvi.DataHolder
import response.LoadedData

class TabRowContent(
    val tabs: DataHolder<*>,
    val selectedListId: Long,
    val colorTheme: ColorTheme,
    val onTabClick: re1.f_2,
    val newTabState: androidx.compose.runtime.MutableState<*>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        // Requires tabs to be LoadedData holding a list; any other holder makes this cast throw.
        val tabList = (tabs as LoadedData).data as List<*>
        val keySelector = StateMapper(29)
        // BririNoSwitch(0) returns "tab" for any ShoppingListTab, so all tabs share one content
        // type, the same string passed to q below.
        val contentTypeSelector = BririNoSwitch(0)
        val size = tabList.size
        val keys = IndexedBririNo(keySelector, 22, tabList)
        val contentTypes = IndexedBririNo(contentTypeSelector, 23, tabList)
        val tabItem = ConfirmZipState(tabList, selectedListId, colorTheme, onTabClick)
        val tabItemContent = androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, tabItem)
        val content = lazyListScope as androidx.compose.foundation.lazy.LazyListScope
        content.r(size, keys, contentTypes, tabItemContent)
        val newTabItem = ComplaintListItem(colorTheme, 1, newTabState)
        content.q("+", "tab", androidx.compose.runtime.internal.composableLambdaInstance(-474569462, true, newTabItem))
    }
}
