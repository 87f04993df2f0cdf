package navhost

/**
 * The hosts commands and side effects run against: an activity alone ([Activity]) or a Compose
 * screen that navigates through its navigator ([Compose]).
 */
sealed class CommandExecutor : execution.CommandExecutor
