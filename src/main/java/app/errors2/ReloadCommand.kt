package app.errors2

/**
 * Command that asks the complaint detail to reload; compared by identity.
 */
object ReloadCommand : NavCommand2
