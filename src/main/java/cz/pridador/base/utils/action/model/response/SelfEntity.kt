package cz.pridador.base.utils.action.model.response

/**
 * Response-side entity exposing its own descriptor through the self property.
 */
interface SelfEntity {
    val self: Descriptor
}
