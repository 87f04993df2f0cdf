package app.web.navigator

/**
 * The web navigator as a type (BaseWebNavigator and its subclass app.navigation22.WebNavigator
 * implement it). No caller in the tree reads a member through this type, so it declares none.
 */
interface WebNavigator
