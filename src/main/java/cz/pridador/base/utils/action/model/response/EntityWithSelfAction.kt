package cz.pridador.base.utils.action.model.response

/**
 * Entity that exposes the action bound to itself.
 */
interface EntityWithSelfAction {
    val self: AppAction
}
