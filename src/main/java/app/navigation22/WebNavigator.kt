/*
 * Adds nothing to BaseWebNavigator; it only passes along the web navigation router.
 */
package app.navigation22

import app.web.navigation2.BaseWebNavigator
import webnavigation.WebNavigationRouter

class WebNavigator(
    webNavigationRouter: WebNavigationRouter
) : BaseWebNavigator(webNavigationRouter)
