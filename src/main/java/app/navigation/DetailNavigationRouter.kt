package app.navigation

/**
 * Supertype of productdetail.navigation.ProductDetailNavigator, the navigator that opens a product
 * detail behind login; callers reach it only through that class.
 */
interface DetailNavigationRouter
