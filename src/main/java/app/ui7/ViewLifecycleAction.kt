/*
 * Shared lambdas for popup and dialog windows. The two semantics setters mark a node as a dialog
 * or a popup. The reset, clear and update actions do nothing, and the detach action repositions a
 * popup layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.ui7

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties

public class ViewLifecycleAction private constructor() {
    public companion object {
        public val setupAction: SemanticsPropertyReceiver.() -> Unit = {
            set(SemanticsProperties.IsDialog, Unit)
        }

        public val resetAction: Function1<Long, Unit> = { frameCount -> }

        public val clearAction: PlacementScope.() -> Unit = {
        }

        public val syncAction: SemanticsPropertyReceiver.() -> Unit = {
            set(SemanticsProperties.IsPopup, Unit)
        }

        public val updateAction: PlacementScope.() -> Unit = {
        }

        /**
         * The isAttachedToWindow check means updatePosition only runs while the popup is in a
         * window, and a detached layout is left alone.
         */
        public val detachAction: Function1<androidx.compose.ui.window.PopupLayout, Unit> = { model ->
            if (model.isAttachedToWindow) {
                model.updatePosition()
            }
        }
    }
}
