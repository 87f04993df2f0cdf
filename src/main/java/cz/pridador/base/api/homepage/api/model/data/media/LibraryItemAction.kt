/*
 * Two variants are declared here: one wraps a navigation command factory, the other an action
 * callback.
 */
package cz.pridador.base.api.homepage.api.model.data.media

import action.ActionCallback
import action.NavCommandFactory

sealed interface LibraryItemAction {

    class Navigation(val createNavCommand: NavCommandFactory) : LibraryItemAction

    class Action(val action: ActionCallback) : LibraryItemAction
}
