package cz.pridador.base.utils.action.model.response

/**
 * Entity that exposes its own descriptor.
 */
interface SelfEntity {
    val self: Descriptor
}
