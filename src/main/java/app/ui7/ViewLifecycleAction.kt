package app.ui7

import placement.PlacementReceiver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

public class ViewLifecycleAction private constructor() {
    public companion object {
        /**
         * Marks the node as a dialog for accessibility semantics.
         */
        public val setupAction: SemanticsPropertyReceiver.() -> Unit = {
            set(SemanticsProperties.IsDialog, Unit)
        }

        public val resetAction: Function1<Long, Unit> = { frameCount -> }

        public val clearAction: PlacementReceiver.() -> Unit = {
        }

        /**
         * Marks the node as a popup rather than a dialog.
         */
        public val syncAction: SemanticsPropertyReceiver.() -> Unit = {
            set(SemanticsProperties.IsPopup, Unit)
        }

        public val updateAction: PlacementReceiver.() -> Unit = {
        }

        public val detachAction: Function1<CardClickedContinuation, Unit> = { model ->
            if (model.isAttachedToWindow) {
                model.updateLayout()
            }
        }
    }
}
