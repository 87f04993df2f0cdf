package app.image.result

import coil.compose.AsyncImagePainter.State as ImageResult

/**
 * The cast is unchecked here, so a value that is not an ImageResult fails with ClassCastException
 * at the call site.
 */
@Suppress("UNCHECKED_CAST")
internal object StateCaster : Function1<Any?, ImageResult> {
    override fun invoke(p1: Any?) = p1 as ImageResult
}
