/*
 * Holds one avatar option as a plain data model, copied from the serialized response.
 */
package cz.pridador.base.lib.account.model.avatar.data

data class ChangeAvatar(
    val imageUrl: String,
    val description: String?,
    val avatarHash: String?,
    val avatarType: Int,
    val isSelected: Boolean,
){
    /**
     * The response class is fully qualified because it shares the simple name ChangeAvatar; each
     * field is copied unchanged.
     */
    constructor(response: cz.pridador.base.lib.account.model.avatar.response.ChangeAvatar) : this(
        imageUrl = response.imageUrl,
        description = response.description,
        avatarHash = response.avatarHash,
        avatarType = response.avatarType,
        isSelected = response.isSelected,
    )
}
