package cz.pridador.base.utils.action.model.data

/**
 * Entity that exposes its own descriptor.
 */
interface SelfEntity {
    val self: Descriptor
}
