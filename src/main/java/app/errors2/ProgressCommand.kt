package app.errors2

/**
 * Command that shows the progress dialog of the complaint detail; compared by identity.
 */
object ProgressCommand : NavCommand2
