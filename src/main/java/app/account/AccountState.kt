package app.account

/**
 * The state paired with an intent in the flow filtered by app.flow11.IntentRouter (case 5): the
 * pair is passed on only while [enabled] is true.
 */
class AccountState(val enabled: Boolean)
