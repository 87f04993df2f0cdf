/*
 * Provides two prebuilt composable lambdas, which AccountMenuList passes to MenuRenderer as header
 * placeholder and fallback. It also provides showHeader, which draws server details only when its
 * DataHolder is a SuccessResult.
 */
package account.menu.compose

import account.menu.ui.DeliveryMapContent
import cz.pridador.base.api.account.api.model.data.AppMenuInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.compose3.ComposableLambdas
import app.mvi.DataHolder
import app.mvi.SuccessResult
import app.ui.components.ComposeWidgets
import app.cart.collect.runInComposer
import androidx.compose.runtime.internal.ComposableLambda

object AccountMenuHeaders {
    /**
     * Created once when the object initialises, outside any composition, so every use shares the
     * same instance.
     */
    @JvmField
    val headerPlaceholder: ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(1119826600, false, ComposableLambdas(24))
    @JvmField
    val headerFallback: ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(878129287, false, ComposableLambdas(25))

    @JvmStatic
    fun showHeader(headerState: DataHolder<*>, composer: Composer?, changed: Int) {
        val p: Composer = composer as Composer
        p.startRestartGroup(-1011493935)
        val dirty: Int = changed or if (p.changed(headerState)){4} else{2}
        // With headerState unchanged (2) and bit 1 clear, dirty and 3 equals 2 and the body is
        // skipped.
        if (p.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (headerState is SuccessResult) {
                p.startReplaceGroup(74861260)
                // A SuccessResult holding anything other than AppMenuInfo throws
                // ClassCastException here.
                val app = headerState.data as AppMenuInfo
                runInComposer(p) { ComposeWidgets.drawServerList(
                    app.appVersion,
                    app.serverInfo,
                    app.additionalInfo
                ) }
                p.endReplaceGroup()
            } else {
                // This empty group with its own key keeps the group structure aligned when the
                // state leaves success.
                p.startReplaceGroup(75100177)
                p.endReplaceGroup()
            }
        } else {
            p.skipToGroupEnd()
        }
        val l: ScopeUpdateScope? = p.endRestartGroup()
        if (l != null) {
            l.updateScope(DeliveryMapContent(changed, 4, headerState) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
