package app.image.result

import coil.request.ErrorResult as CoilErrorResult
import androidx.compose.ui.graphics.painter.Painter

/**
 * A failed image request's result.
 *
 * @param painter The [Painter] to show, if any.
 * @param result Contextual data about the operation.
 */
data class ErrorResult(
    override val painter: Painter?,

    val result: CoilErrorResult,

) : ImageResult() {
    /**
     * Prints the painter and the result; data class equality and copy still use both fields as
     * normal.
     */
    override fun toString() = "Error(painter=$painter, result=$result)"
}
