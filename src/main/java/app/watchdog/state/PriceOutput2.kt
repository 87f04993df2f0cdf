/*
 * Pairs an optional price with a flag marking it valid.
 */
package app.watchdog.state

data class Output(
    val price: Float?,
    val valid: Boolean,
)
