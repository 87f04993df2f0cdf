package app.analytics

/**
 * Marker supertype of the classes that take part in analytics tracking
 * (productdetail.navigation.ProductDetailNavigator); callers use no member of it.
 */
interface Analytics
