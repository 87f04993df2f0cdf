/*
 * Groups seven optional lazy routers with the names of fragments whose screen views are disabled.
 */
package app.navigation22

import kotlin.Lazy

class ScreenDependencies(
    val primaryRouter: Lazy<*>?,
    val secondaryRouter: Lazy<*>?,
    val tertiaryRouter: Lazy<*>?,
    val quaternaryRouter: Lazy<*>?,
    val quinaryRouter: Lazy<*>?,
    val senaryRouter: Lazy<*>?,
    val septenaryRouter: Lazy<*>?,
    val screenViewDisabledFragments: List<String>
)
