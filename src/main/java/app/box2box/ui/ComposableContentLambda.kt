package app.box2box.ui

import app.mvi.DataHolder
import app.productdetail.ui.SwitchedComposableLambda

public class ComposableContentLambda : Function3<r1.w1_2, z2.l, Int, Unit> {
    public val isLoading: Boolean
    public val scrollState: r1.y_2
    public val onBack: Function0<Unit>
    public val uiState: DataHolder
    public val elevation: Float
    public val onSelect: Function1<*, *>
    public val onDismiss: Function1<*, *>

    public constructor(
        isLoading: Boolean,
        scrollState: r1.y_2,
        onBack: Function0<Unit>,
        uiState: DataHolder,
        elevation: Float,
        onSelect: Function1<*, *>,
        onDismiss: Function1<*, *>
    ) {
        this.isLoading = isLoading
        this.scrollState = scrollState
        this.onBack = onBack
        this.uiState = uiState
        this.elevation = elevation
        this.onSelect = onSelect
        this.onDismiss = onDismiss
    }

    public override fun invoke(scope: r1.w1_2, composer: z2.l, changed: Int) {
        val composerImpl = composer as z2.p_2
        // Bit 0 of changed forces recomposition; otherwise, when the low bits equal 16, nothing
        // changed and the body is skipped.
        if (composerImpl.S(changed and 1, (changed and 17) != 16)) {
            // While loading nothing is emitted, but a group is still opened so the start and end
            // calls stay balanced on both branches.
            if (!isLoading) {
                composerImpl.c0(524839724)
                fe.fb_2.a(
                    null,
                    h3.h_2.e(1557643846, ScreenContentLambda(scrollState, 0, onBack), composerImpl),
                    h3.h_2.e(-1758975323, SwitchedComposableLambda(uiState, elevation, scrollState, onSelect, onDismiss), composerImpl),
                    composerImpl,
                    432
                )
            } else {
                composerImpl.c0(514889127)
            }
            composerImpl.q(false)
        } else {
            // Skipping keeps the previously emitted content in place.
            composerImpl.V()
        }
    }

}
