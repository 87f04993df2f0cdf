package app.image.result

import androidx.compose.ui.graphics.painter.Painter

/**
 * Base of this package's image request states, [SuccessResult] and [ErrorResult]: each carries the
 * painter to draw, which only the error state may leave null.
 */
abstract class ImageResult {
    abstract val painter: Painter?
}
