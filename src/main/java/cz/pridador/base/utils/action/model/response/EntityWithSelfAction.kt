package cz.pridador.base.utils.action.model.response

/**
 * Response-side entity exposing the action bound to itself through the self property.
 */
interface EntityWithSelfAction {
    val self: AppAction
}
