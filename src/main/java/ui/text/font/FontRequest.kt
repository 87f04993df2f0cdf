package ui.text.font

/**
 * One typeface lookup as FontFamilyResolver receives it: the family (null asks for the default
 * typeface), the weight after any adjustment, the style and synthesis flags, and the key of the
 * resource loader's cache. The resolver caches its results under the request, so two requests with
 * equal fields are the same key.
 */
data class FontRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
)
