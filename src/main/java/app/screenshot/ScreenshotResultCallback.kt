package app.screenshot

/**
 * Receives the path of the saved screenshot, or null when no screenshot could be taken
 * (ActionLambda case 28 writes "screenshot.jpg" into the given directory and reports its path).
 * FeedbackCommand passes it to CommandExecutor.captureScreenBitmap2.
 */
typealias ScreenshotResultCallback = (String?) -> Unit
