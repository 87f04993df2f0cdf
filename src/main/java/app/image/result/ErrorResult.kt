package app.image.result

import coil.request.ErrorResult as ErrorDetail
import androidx.compose.ui.graphics.painter.Painter as IconPainter

/**
 * A failed image request's result.
 *
 * @param painter The [IconPainter] to show, if any.
 * @param result Contextual data about the operation.
 */
data class ErrorResult(
    override val painter: IconPainter?,

    val result: ErrorDetail,

) : ImageResult() {
    /**
     * Prints the painter and the result; data class equality and copy still use both fields as
     * normal.
     */
    override fun toString() = "Error(painter=$painter, result=$result)"
}
