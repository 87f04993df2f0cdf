package cz.pridador.base.utils.action.model.data

/**
 * Entity that exposes its own descriptor through the self property.
 */
interface SelfEntity {
    val self: Descriptor
}
