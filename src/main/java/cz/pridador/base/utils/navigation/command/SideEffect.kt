package cz.pridador.base.utils.navigation.command

import cz.pridador.base.utils.navigation.viewmodel.ExecutableEvent
import execution.CommandExecutor

abstract class SideEffect private constructor(isConsumed: Boolean) : ExecutableEvent<CommandExecutor>(isConsumed) {

    companion object {

        /**
         * Starts already consumed, so executing it does nothing.
         */
        fun doNothing() = object : SideEffect(true) {

            override fun consumeExecute(executor: CommandExecutor) {
                // no-op
            }

            override fun toString() = "SideEffect.doNothing"
        }
    }

    /**
     * Every ordinary side effect starts unconsumed; only doNothing starts consumed.
     */
    constructor() : this(false)

    /** Executes this side effect first, and after it finishes, executes the given [sideEffect]. */
    infix fun andThen(sideEffect: SideEffect): SideEffect = object : SideEffect() {

        override fun consumeExecute(executor: CommandExecutor) {
            // Runs in order: this effect's execute returns before the given one starts.
            this@SideEffect.execute(executor)
            sideEffect.execute(executor)
        }
    }

    /**
     * Creates a [DelegatingSideEffect] by adding the given [sideEffect] to this [SideEffect] instance.
     */
    operator fun plus(sideEffect: SideEffect): SideEffect = DelegatingSideEffect(sideEffect) {
        // Runs this effect through the delegating wrapper built around the given one.
        execute(it)
    }
}
