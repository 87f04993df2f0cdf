/*
 * Marker interface that CheckoutNavigator implements for checkout navigation.
 */
package app.checkout.navigation

interface CheckoutNavigation
