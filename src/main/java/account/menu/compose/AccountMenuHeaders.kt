package account.menu.compose

import account.menu.ui.DeliveryMapContent
import cz.pridador.base.api.account.api.model.data.AppMenuInfo
import app.common4.Composer
import app.common4.ComposerImpl
import app.common4.Scope
import app.compose3.ComposableLambdas
import app.mvi.DataHolder
import app.mvi.SuccessResult
import app.ui.components.ComposeWidgets
import lambdas.ComposableLambda

object AccountMenuHeaders {
    @JvmField
    val headerPlaceholder: ComposableLambda = ComposableLambda(ComposableLambdas(24), false, 1119826600)
    @JvmField
    val headerFallback: ComposableLambda = ComposableLambda(ComposableLambdas(25), false, 878129287)

    @JvmStatic
    fun showHeader(headerState: DataHolder, composer: Composer?, changed: Int) {
        val p: ComposerImpl = composer as ComposerImpl
        p.e0(-1011493935)
        // Bit 4 marks headerState as changed and bit 2 as unchanged. (dirty and 3) equal to 2
        // means it is unchanged, so the body is skipped.
        val dirty: Int = changed or if (p.f(headerState)){4} else{2}
        if (p.S(dirty and 1, (dirty and 3) != 2)) {
            // Only SuccessResult draws the server details. Any other state composes an empty group
            // under its own key, so slot layout stays stable.
            if (headerState is SuccessResult) {
                p.c0(74861260)
                // Assumes a successful result carries AppMenuInfo, otherwise the cast throws
                // ClassCastException.
                val app = headerState.data as AppMenuInfo
                ComposeWidgets.drawServerList(
                    app.appVersion,
                    app.serverInfo,
                    app.additionalInfo,
                    p,
                    0
                )
                p.q(false)
            } else {
                p.c0(75100177)
                p.q(false)
            }
        } else {
            p.V()
        }
        val l: Scope? = p.s()
        if (l != null) {
            l.restartBlock = DeliveryMapContent(changed, 4, headerState)
        }
    }
}
