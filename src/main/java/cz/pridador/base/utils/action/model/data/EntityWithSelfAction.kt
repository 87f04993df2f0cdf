package cz.pridador.base.utils.action.model.data

/**
 * Entity that exposes the action bound to itself.
 */
interface EntityWithSelfAction {
    val self: AppAction
}
