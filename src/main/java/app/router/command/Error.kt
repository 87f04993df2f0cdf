/*
 * Carries a thrown failure as a router effect.
 */
package app.router.command

data class Error(val error: Throwable) : RouterEffect()
