/*
 * The serializable shape of one avatar as received, which the data-layer ChangeAvatar copies field
 * by field.
 */
package cz.pridador.base.lib.account.model.avatar.response

import kotlinx.serialization.Serializable

@Serializable
data class ChangeAvatar(
    val imageUrl: String,
    val description: String?,
    val avatarHash: String?,
    val avatarType: Int,
    val isSelected: Boolean,
)
