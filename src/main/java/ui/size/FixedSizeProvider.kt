/*
 * Hands coil the same preset size on every request, with equality and hash taken from that size,
 * so equal sizes make equal resolvers.
 */
package ui.size

import coil.size.Size
import coil.size.SizeResolver

class FixedSizeProvider(val size: Size) : SizeResolver {
    override suspend fun size(): Size = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeProvider && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
