package disclaimer

/** The id under which per-user data is kept: the visitor id, or the signed-in user's id. */
interface CurrentUserIdSource {

    val currentUserId: String
}
