package app.ui.content

data class HorizontalScrollLayoutModifier(
    @JvmField val scrollerPosition: h3_2,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: d5.g0_2,
    @JvmField val textLayoutResultProvider: () -> l3_2?
) : l4.e0_2 {

    override fun f(
        measureScope: l4.w0_2,
        measurable: l4.t0_2,
        constraints: Long
    ): l4.v0_2 {
        // When the content's intrinsic width doesn't fit, measure it with an unbounded max width;
        // the layout itself stays within the incoming max width.
        val constraintMaxWidth = if (measurable.q(androidx.compose.ui.unit.Constraints(constraints).maxHeight) >= androidx.compose.ui.unit.Constraints(constraints).maxWidth) {
            // Only the max width is replaced. The other bounds are kept from the incoming
            // constraints.
            androidx.compose.ui.unit.Constraints(constraints).copy(maxWidth = Int.MAX_VALUE)
        } else constraints
        val placeable = measurable.v(constraintMaxWidth)
        // Reports at most the incoming max width. For example, content 800 wide under a max of 500
        // reports 500, and the rest is scrolled.
        val width = minOf(placeable.a, androidx.compose.ui.unit.Constraints(constraints).maxWidth)
        val height = placeable.b
        return measureScope.m(width, height, emptyMap(), q1_2(this, measureScope, placeable, width, 0))
    }

}
