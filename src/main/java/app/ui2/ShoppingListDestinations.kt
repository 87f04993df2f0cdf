package app.ui2

import androidx.navigation.Navigator.Name
import navigation.NavigatorNames
import tab.TabIdentifier
object ShoppingListDestinations {
    /**
     * Returns the @Name annotation value for a class, caching the result.
     */
    fun getNavigatorName(c: Class<*>): String {
        // The lookup runs once per class. A missing or empty annotation throws, and nothing is
        // cached for that class.
        return NavigatorNames.cache.getOrPut(c) {
            c.getAnnotation(Name::class.java)?.value
                ?.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("No @Navigator.Name annotation found for ${c.simpleName}")
        }
    }

    /**
     * Creates the identifier of the favourite tab.
     */
    fun createFavouriteDestination(): TabIdentifier {
        return TabIdentifier(45644321, "favourite")
    }
}
