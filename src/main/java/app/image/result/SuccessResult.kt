package app.image.result

import coil.request.SuccessResult as CoilSuccessResult
import androidx.compose.ui.graphics.painter.Painter

/**
 * A successful image request's result.
 *
 * @param painter The resulting [Painter].
 * @param result Contextual data about the operation.
 */
data class SuccessResult(

    override val painter: Painter,

    val result: CoilSuccessResult,

) : ImageResult() {
    /**
     * Prints the painter and the result; data class equality and copy still use both fields as
     * normal.
     */
    override fun toString() = "Success(painter=$painter, result=$result)"
}
