/*
 * Input for opening a URL externally; UrlCheckLambda sets canFinish true for PDF links.
 */
package app.web.effect

data class GetExternalBrowserData(val url: String, val canFinish: Boolean)
