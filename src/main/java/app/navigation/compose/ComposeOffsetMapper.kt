/*
 * Adapts an IntTransform to Compose's OffsetMapping: original-to-transformed offsets go through
 * apply, and the reverse goes through applyInverse.
 */
package app.navigation.compose

import app.richtext.IntTransform
import androidx.compose.ui.text.input.OffsetMapping

internal class ComposeOffsetMapper(private val delegate: IntTransform) : OffsetMapping {

    override fun originalToTransformed(offset: Int) = delegate.apply(offset)

    override fun transformedToOriginal(offset: Int) = delegate.applyInverse(offset)

    /**
     * Equality and hash depend only on the delegate, so two mappers that wrap equal transforms
     * count as the same mapping.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeOffsetMapper) return false
        return (delegate == other.delegate)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString() = "ComposeOffsetMapper(delegate=$delegate)"
}
