package app.router.command

/**
 * Router effect that hides the progress dialog; the router proxy emits it once its inputs are
 * handled.
 */
object HideProgressEffect : RouterEffect()
