package app.web.error

/**
 * The state WebUrlResolveFeature hands to its stateMapper when a url is not a usable web link
 * (no http/https protocol or no host), so nothing can be opened for it.
 */
object LinkNotFound
