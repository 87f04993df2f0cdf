/*
 * Serializable pairing of a group with a group it cannot be combined with, plus a message.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.response

import kotlinx.serialization.Serializable

@Serializable
class IncompatibleGroup(
    val groupId: Int,
    val incombinableGroupId: Int,
    val message: String
)
