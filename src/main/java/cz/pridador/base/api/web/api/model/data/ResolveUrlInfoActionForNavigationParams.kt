/*
 * Sealed choice of input for resolving a navigation action: either a UrlInfo object or a plain
 * action string.
 */
package cz.pridador.base.api.web.api.model.data

sealed class ResolveUrlInfoActionForNavigationParams {
    data class UrlInfoParams(val urlInfo: UrlInfo) : ResolveUrlInfoActionForNavigationParams()
    data class AppActionStringParams(val appActionString: String) : ResolveUrlInfoActionForNavigationParams()
}
