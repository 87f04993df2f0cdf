package app.ui.content

data class VerticalScrollLayoutModifier(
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
        // Vertical scrolling is really an unbounded constraint in a dimension the developer can scroll in,
        // and bounded constraints in dimensions they can't.
        val constraints2 = androidx.compose.ui.unit.Constraints(constraints).copy(maxHeight = Int.MAX_VALUE)
        val placeable = measurable.v(constraints2)
        // Reports at most the incoming max height. For example, content 1200 tall under a max of
        // 400 reports 400.
        val height = minOf(placeable.b, androidx.compose.ui.unit.Constraints(constraints).maxHeight)
        val width = placeable.a
        // Placement receives this capped height as b, which is used as the viewport size when
        // scrolling.
        val textFieldMeasure = u3_2(this, placeable, height, 0)
        return measureScope.m(width, height, emptyMap(), textFieldMeasure)
    }
}
