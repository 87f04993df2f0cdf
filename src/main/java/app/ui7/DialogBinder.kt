/*
 * Extensions that tie an AlpDialog to an effect, showing it on entry and dismissing it on dispose,
 * and to the back key.
 */
package app.ui7

import activity.BackCallbackAction
import app.ui.content.SwitchingDisposer
import androidx.compose.runtime.DisposableEffectScope

public val AlpDialog.dialogBinder: Function1<DisposableEffectScope, SwitchingDisposer> get() = {
    show()
    SwitchingDisposer {
        dismiss()
    }
}

public val AlpDialog.onBackBinder: Function1<BackCallbackAction, Unit> get() = {
    if (flags.enabled) {
        // Back does nothing while the dialog's flags are disabled.
        onConfirm()
    }
}
