@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package catalog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import bundle.decodeBundle
import cz.pridador.base.android.catalog.ui.fragment.SuggestFragment
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import app.version.BundleConverter
import parcel.defaultSource
import suggest.SearchScreen
import suggest.defaultLocalSpec

/**
 * Screen content of [SuggestFragment]: provides the search variant and shows the search screen
 * with the default search term.
 */
fun SuggestFragment.suggestScreenContent(): @Composable () -> Unit = {
    CompositionLocalProvider(defaultLocalSpec provides requireSuggestParams().variant) {
        // The literal 0 is passed unchanged to SearchScreen and does not come from the params.
        SearchScreen(requireSuggestParams().defaultSearchTerm, 0)
    }
}

/**
 * Reads the [SuggestParams] stored under "searchParams" in the fragment arguments.
 */
private fun SuggestFragment.requireSuggestParams(): SuggestParams {
    // Throws when the fragment has no arguments, so the fragment must be created with them.
    val arguments = requireArguments()
    val paramsBundle = arguments.getBundle("searchParams")
    // A missing "searchParams" bundle gives null here, and requireNotNull then throws
    // IllegalArgumentException rather than showing defaults.
    val params = if (paramsBundle != null) {
        decodeBundle(BundleConverter(defaultSource), paramsBundle, SuggestParams::class)
    } else {
        null
    }
    // Runs on every call, so the screen content decodes the bundle once for the variant and once
    // for the search term.
    return requireNotNull(params) as SuggestParams
}
