package app.navigation22

import kotlin.Lazy as LazyValue

/**
 * Seven optional lazily resolved routers, plus fragment names for which screen view is disabled.
 */
class ScreenDependencies(
    val primaryRouter: LazyValue<*>?,
    val secondaryRouter: LazyValue<*>?,
    val tertiaryRouter: LazyValue<*>?,
    val quaternaryRouter: LazyValue<*>?,
    val quinaryRouter: LazyValue<*>?,
    val senaryRouter: LazyValue<*>?,
    val septenaryRouter: LazyValue<*>?,
    val screenViewDisabledFragments: List<String>
)
