package app.image.result

import coil.compose.AsyncImagePainter.State

/**
 * The cast is unchecked here, so a value that is not an State fails with ClassCastException
 * at the call site.
 */
@Suppress("UNCHECKED_CAST")
internal object StateCaster : Function1<Any?, State> {
    override fun invoke(p1: Any?) = p1 as State
}
