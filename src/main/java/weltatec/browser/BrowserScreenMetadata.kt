package weltatec.browser

/**
 * This data structure contains the current metadata of different state of the browser.
 */
data class WeltatecBrowserScreenMetadata(
    val currentGroup: String?,
    val currentComponentName: String? = null,
    val currentComponentStyleName: String?,
    val currentComponentKey: String? = null,
    val isSearchActive: Boolean,
    val searchQuery: String?,
)
