/*
 * Redirect target, held either as a parcelable list of stack screens or as content factories.
 */
package cz.pridador.base.utils.navigation.model.data

import app.content.ContentFactories
import app.deeplink.ParcelableEntryList

sealed interface RedirectParams {

    data class StackScreensParams(val screens: ParcelableEntryList) : RedirectParams

    data class ContentFactoriesParams(val factories: ContentFactories) : RedirectParams

    companion object {

        /**
         * Wraps the given factories in the ContentFactoriesParams variant, typed as the sealed
         * interface.
         */
        fun fromContentFactories(contentFactories: ContentFactories): RedirectParams =
            ContentFactoriesParams(contentFactories)
    }
}
