package ui.size

class FixedSizeProvider(val size: Size) : SizeProvider {
    override suspend fun provide(): Size = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal when the fixed sizes are equal, keeping hashCode consistent with size.hashCode().
        return other is FixedSizeProvider && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
