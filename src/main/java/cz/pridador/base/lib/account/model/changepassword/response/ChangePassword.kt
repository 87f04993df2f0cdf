package cz.pridador.base.lib.account.model.changepassword.response

import kotlinx.serialization.Serializable

/**
 * Body of a password change reply; message is the text to show the user and may be missing.
 */
@Serializable
class ChangePassword(
    val message: String? = null,
)
