package app.image.result

import coil.request.SuccessResult as ImageDetail
import androidx.compose.ui.graphics.painter.Painter as IconPainter

/**
 * A successful image request's result.
 *
 * @param painter The resulting [IconPainter].
 * @param result Contextual data about the operation.
 */
data class SuccessResult(

    override val painter: IconPainter,

    val result: ImageDetail,

) : ImageResult() {
    /**
     * Prints the painter and the result; data class equality and copy still use both fields as
     * normal.
     */
    override fun toString() = "Success(painter=$painter, result=$result)"
}
