package app.router.command

/**
 * Router effect that shows the progress dialog.
 */
object ShowProgressEffect : RouterEffect()
