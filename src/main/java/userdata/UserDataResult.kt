package userdata

/**
 * Result of a user-data operation; [TextResourceWrapper] is its error form.
 */
abstract class UserDataResult
