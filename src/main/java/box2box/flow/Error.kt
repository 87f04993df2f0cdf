/*
 * State carrying the throwable of a failed Box2Box step.
 */
package box2box.flow

internal data class Error(val throwable: Throwable) : BoxState()
