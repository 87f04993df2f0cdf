@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.auth.CyraVo
import app.ui.auth.GarmeLorScreen
import app.ui.auth.LogoutScreen
import app.ui.auth.TwoFactorFormScreen

/**
 * Restart lambda the auth screens of app.ui.auth hand to `updateScope`: it composes the screen
 * again with the caller's changed flags, the force bit set. [kind] names the screen: 9 and 10
 * CyraVo (the early return without init data and the normal end), 11 GarmeLorScreen, 12
 * LogoutScreen, 13 and 14 TwoFactorFormScreen (early return, normal end).
 */
class RestartBlock(
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            9, 10 -> CyraVo(composer, flags)
            11 -> GarmeLorScreen(composer, flags)
            12 -> LogoutScreen(composer, flags)
            else -> TwoFactorFormScreen(composer, flags)
        }
    }
}
