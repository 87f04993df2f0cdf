package callbacks

/**
 * The two callbacks of a yes/no choice: [onTrue] runs for true and [onFalse] for false (see
 * app.mainscreen.ActionHandler, case 9, which picks one by its Boolean argument and invokes it).
 */
class BooleanCallbacks(
    val onTrue: () -> Any?,
    val onFalse: () -> Any?,
)
