/*
 * Turns a raw UI callback value into one intent and hands it to the dispatcher. Each instance is
 * fixed to one event kind by index at construction. invoke casts the value to the type that kind
 * expects, wraps it in the matching toolbar, category, chat or shopping-list intent, and passes it
 * to dispatch. A value of another type throws ClassCastException before anything is dispatched.
 */
package catalog

import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarIntent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount
import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import navigation.reference.NavigationReference
import kotlin.Function1
import kotlin.reflect.KFunction

/**
 * Turns UI events into intents and passes them to [dispatcher]; [index] selects the event kind.
 */
class ContentIntentMapper(
    private val dispatcher: KFunction<*>,
    private val index: Int,
) : Function1<Any, Unit> {
    /**
     * Indices 0 to 14 each pick a specific intent. Any other index, negative ones included, falls
     * through to OnProductBuyClicked.
     */
    override fun invoke(value: Any) {
        when (index) {
            0 -> dispatch(ToolbarIntent.OnTextSubmitted(value as String))
            1 -> dispatch(CategoryDirectoryIntent.OnCategoryClicked(value as CategoryItem))
            2 -> dispatch(ChatIntent.OnShareMetadataClicked(value as String))
            // Index 3 builds the same intent as index 2.
            3 -> dispatch(ChatIntent.OnShareMetadataClicked(value as String))
            4 -> dispatch(ChatIntent.OnMessageChanged(value as String))
            // The clicked string is wrapped in UrlResolveInfo with the flag set to true.
            5 -> dispatch(ChatIntent.OnUrlClicked(UrlResolveInfo(value as String, true)))
            6 -> dispatch(ChatIntent.OnNavigationClicked(value as NavigationReference))
            7 -> dispatch(ShoppingListIntent.OnSwitchSelectedInvoked(value as Long))
            8 -> dispatch(ShoppingListIntent.OnShoppingListSelected(value as Long))
            9 -> dispatch(ShoppingListIntent.OnBuyAllClicked(value as ShoppingListTab))
            10 -> {
                // The cast only checks that the value is a Long. The reload intent carries no
                // data.
                value as Long
                dispatch(ShoppingListIntent.OnReloadClicked)
            }
            // For indices 11 and 12, the intent receives the product's self, not the product
            // itself.
            11 -> dispatch(ShoppingListIntent.OnProductClicked((value as ShoppingListProduct).self))
            12 -> dispatch(ShoppingListIntent.OnAvailabilityClicked((value as ShoppingListProduct).self))
            13 -> dispatch(ShoppingListIntent.OnIncreaseProductAmount(value as ShoppingListProductWithAmount))
            14 -> dispatch(ShoppingListIntent.OnDecreaseProductAmount(value as ShoppingListProductWithAmount))
            else -> dispatch(ShoppingListIntent.OnProductBuyClicked(value as ShoppingListProduct))
        }
    }

    /**
     * The dispatcher is invoked as a one-argument function, and its return value is discarded.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(intent: Any) {
        (dispatcher as Function1<Any, Any?>).invoke(intent)
    }

}
