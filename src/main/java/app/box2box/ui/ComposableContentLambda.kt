/*
 * A content lambda that receives PaddingValues, the Composer and a changed mask, and keeps seven
 * values captured at construction. When isLoading is false, it passes two tracked composable
 * lambdas to fe.fb_2.a. The first is built from scrollState and onBack. The second is built from
 * uiState, elevation, scrollState, onSelect and onDismiss. When isLoading is true it emits only an
 * empty group.
 */
package app.box2box.ui

import app.mvi.DataHolder
import app.productdetail.ui.SwitchedComposableLambda

public class ComposableContentLambda : Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    public val isLoading: Boolean
    public val scrollState: androidx.compose.foundation.layout.BoxWithConstraintsScope
    public val onBack: Function0<Unit>
    public val uiState: DataHolder<*>
    public val elevation: Float
    public val onSelect: Function1<*, *>
    public val onDismiss: Function1<*, *>

    public constructor(
        isLoading: Boolean,
        scrollState: androidx.compose.foundation.layout.BoxWithConstraintsScope,
        onBack: Function0<Unit>,
        uiState: DataHolder<*>,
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

    public override fun invoke(scope: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The body is skipped only when changed and 17 equals 16, that is bit 4 set and bit 0
        // clear; the incoming PaddingValues is never read.
        if (composerImpl.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (!isLoading) {
                composerImpl.startReplaceGroup(524839724)
                fe.fb_2.a(
                    null,
                    androidx.compose.runtime.internal.composableLambda(composerImpl, 1557643846, true, ScreenContentLambda(scrollState, 0, onBack)),
                    androidx.compose.runtime.internal.composableLambda(composerImpl, -1758975323, true, SwitchedComposableLambda(uiState, elevation, scrollState, onSelect, onDismiss)),
                    composerImpl,
                    432
                )
            } else {
                // Distinct group keys keep this empty loading group apart from the content
                // branch's slots.
                composerImpl.startReplaceGroup(514889127)
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

}
