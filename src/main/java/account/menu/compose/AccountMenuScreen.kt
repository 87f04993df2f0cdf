package account.menu.compose

import android.content.Context
import app.cache.KeyedItemList
import app.catalog.filter.LambdaDispatcher
import app.common4.ComposeState
import app.common4.Composer
import app.common4.ComposerEmpty
import app.common4.ComposerImpl
import app.emit4.StateLambda
import app.mvi.DataHolder
import app.ui3.BoxScope
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel

class AccountMenuScreen(
    private val loadingState: ComposeState<Boolean>,
    private val menuState: ComposeState<KeyedItemList>,
    private val itemsState: ComposeState<DataHolder>,
    private val headerFactory: Function2<Composer, Int, Unit>,
    private val footerFactory: Function2<Composer, Int, Unit>,
    private val viewModel: AccountMenuViewModel,
    private val context: Context,
) : Function4<BoxScope, ComposeState<*>, Composer, Int, Unit> {


    override fun invoke(boxScope: BoxScope, state: ComposeState<*>, composer: Composer, changed: Int) {

        // Bit 0 set together with bit 7 clear means the arguments may have changed. S decides
        // whether to recompose or skip.
        val shouldCheck = (changed and 0x81) != 128
        val flag = changed and 1

        val p = composer as ComposerImpl
        if (p.S(flag, shouldCheck)) {

            val isLoading = loadingState.value as Boolean
            val menu = menuState.value as KeyedItemList
            val items = itemsState.value as DataHolder

            val changedViewModel = p.h(viewModel)
            val changedAny = changedViewModel or p.h(context)
            // N returns the value remembered at this slot, or ComposerEmpty.empty on first
            // composition.
            var buttonClickValue: Any? = p.N()


            // The lambda is rebuilt only when viewModel or context changed, so recomposition
            // otherwise keeps the same callback instance.
            if (changedAny || buttonClickValue === ComposerEmpty.empty) {
                buttonClickValue = StateLambda(viewModel, 23, context)
                p.n0(buttonClickValue)
            }

            val onButtonClick = buttonClickValue as Function1<Any?, Unit>

            // Each remembered slot does its own change check. The order of the N/n0 pairs must
            // stay fixed, because slots are matched by position.
            val changedViewModel2 = p.h(viewModel)
            var reloadClickValue: Any? = p.N()

            if (changedViewModel2 || reloadClickValue === ComposerEmpty.empty) {
                reloadClickValue = AccountMenuClickAction(viewModel, 0)
                p.n0(reloadClickValue)
            }

            val onReloadClick = reloadClickValue as Function0<Unit>

            val changedViewModel3 = p.h(viewModel)
            var navClickValue: Any? = p.N()

            if (changedViewModel3 || navClickValue === ComposerEmpty.empty) {
                navClickValue = LambdaDispatcher(19, viewModel)
                p.n0(navClickValue)
            }

            val onNavClick = navClickValue as Function1<Any?, Unit>

            AccountMenuComposables.AccountMenuList(
                isLoading,
                items,
                menu,
                headerFactory, footerFactory,
                onButtonClick,
                onReloadClick,
                onNavClick,
                p,
                0
            )

        } else {
            // Skips the body because nothing changed.
            p.V()
        }

    }

}
