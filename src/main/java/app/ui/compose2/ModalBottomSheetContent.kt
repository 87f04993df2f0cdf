package app.ui.compose2

class ModalBottomSheetContent(
    val hasLayout: Boolean,
    val showHandle: Boolean,
    val skipHalfExpanded: Boolean,
    val isDismissable: Boolean,
    val content: r1.d0_2.(z2.l, Int) -> Unit
) : (r1.d0_2, z2.l?, Int) -> Unit {

    override fun invoke(scope: r1.d0_2, composer: z2.l?, changed: Int) {
        val nodeComposer = composer as z2.p_2
        val effectiveChanged = changed
        // Bit 0 of changed forces composition; when the 0x11 bits equal 16 (no forced pass, inputs
        // unchanged) the group is skipped via V().
        if (nodeComposer.S(effectiveChanged and 1, (effectiveChanged and 0x11) != 16)) {
            val updatedContent = h3.h_2.e(
                354078516,
                AttachmentSelectedContinuation(showHandle, skipHalfExpanded, isDismissable, content),
                nodeComposer
            )
            // Without layout the content is emitted inline inside its own replaceable group, which
            // must be closed before returning.
            if (!hasLayout) {
                nodeComposer.c0(-943357038)
                updatedContent.invoke(nodeComposer, 6)
                nodeComposer.q(false)
                return
            }
            nodeComposer.c0(-943355827)
            // Content is wrapped in a layout node with horizontal padding of 20 and top padding of
            // 32.
            val modifier = r1.m_2.z(
                r1.m_2.x(
                    r1.m_2.A(n3.o_2.a),
                    20.0f,
                    0.0f,
                    2
                ),
                0.0f,
                32.0f,
                0.0f,
                0.0f,
                13
            )
            val measurePolicy = r1.r_2.d(n3.c_2.a, false)
            val stableId0 = nodeComposer.T
            // Folds the 64-bit value into an Int by XOR-ing its high and low halves.
            val stableId1 = (stableId0 xor (stableId0 ushr 32)).toInt()
            val compositions = nodeComposer.l()
            val resolved = wd.e_2.O(modifier, nodeComposer)
            val constructor = n4.h_2.b
            nodeComposer.g0()
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (nodeComposer.S) {
                nodeComposer.k(constructor)
            } else {
                nodeComposer.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, nodeComposer)
            z2.q_2.J(compositions, n4.h_2.e, nodeComposer)
            z2.q_2.x(nodeComposer, stableId1, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, nodeComposer)
            z2.q_2.J(resolved, n4.h_2.d, nodeComposer)
            updatedContent.invoke(nodeComposer, 6)
            // Closes the node, then the replaceable group opened above; this order must match the
            // opening order.
            nodeComposer.q(true)
            nodeComposer.q(false)
        } else {
            nodeComposer.V()
        }
    }
}
