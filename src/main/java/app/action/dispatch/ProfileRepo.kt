/*
 * Declares an ActionRunner that holds an IdentityNavigationRouter and adds no members.
 */
package app.action.dispatch

import auth.callback.IdentityNavigationRouter

class ProfileRepo(
    val identityNavigationRouter: IdentityNavigationRouter
) : ActionRunner
