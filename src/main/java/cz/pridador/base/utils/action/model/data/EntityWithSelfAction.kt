package cz.pridador.base.utils.action.model.data

/**
 * Entity that exposes the action bound to itself through the self property.
 */
interface EntityWithSelfAction {
    val self: AppAction
}
