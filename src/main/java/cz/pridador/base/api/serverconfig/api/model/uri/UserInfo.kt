package cz.pridador.base.api.serverconfig.api.model.uri

/**
 * Provides information about user.
 * The userInfo portion contains the username and password.
 * @constructor Simple constructor
 * @param userName The name of the user.
 * @param password The password of the user.
 */
data class UserInfo(val userName: String, val password: String)
