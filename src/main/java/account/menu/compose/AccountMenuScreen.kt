/*
 * Supplies the dialog content for AccountMenuContent as a four-argument function that reads the
 * loading, menu and items states and renders AccountMenuList. Reading each State's value during
 * composition makes this content recompose when those states change. It also remembers three click
 * handlers in consecutive slots. The button handler is rebuilt when the view model or the context
 * changes, and the other two only when the view model changes, so their order must stay fixed.
 */
package account.menu.compose

import android.content.Context
import app.cache.KeyedItemList
import app.catalog.filter.LambdaDispatcher
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.emit4.StateLambda
import app.mvi.DataHolder
import androidx.compose.foundation.layout.BoxScope
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel

class AccountMenuScreen(
    private val loadingState: State<Boolean>,
    private val menuState: State<KeyedItemList<*>>,
    private val itemsState: State<DataHolder<*>>,
    private val headerFactory: Function2<Composer, Int, Unit>,
    private val footerFactory: Function2<Composer, Int, Unit>,
    private val viewModel: AccountMenuViewModel,
    private val context: Context,
) : Function4<BoxScope, State<*>, Composer, Int, Unit> {


    override fun invoke(boxScope: BoxScope, state: State<*>, composer: Composer, changed: Int) {

        // The body is skipped only when the masked bits equal 128, that is bit 0x80 set and bit 1
        // clear. shouldExecute receives both that test and the low bit.
        val shouldCheck = (changed and 0x81) != 128
        val flag = changed and 1

        val p = composer as Composer
        if (p.shouldExecute(shouldCheck, flag)) {

            val isLoading = loadingState.value as Boolean
            val menu = menuState.value as KeyedItemList<*>
            val items = itemsState.value as DataHolder<*>

            val changedViewModel = p.changedInstance(viewModel)
            // The button handler captures both viewModel and context, so a change to either one
            // replaces it.
            val changedAny = changedViewModel or p.changedInstance(context)
            // N returns the value remembered at this slot, or androidx.compose.runtime.Composer.Empty on first
            // composition.
            var buttonClickValue: Any? = p.rememberedValue()


            if (changedAny || buttonClickValue === androidx.compose.runtime.Composer.Empty) {
                buttonClickValue = StateLambda(viewModel, 23, context)
                p.updateRememberedValue(buttonClickValue)
            }

            val onButtonClick = buttonClickValue as Function1<Any?, Unit>

            val changedViewModel2 = p.changedInstance(viewModel)
            // Each rememberedValue call reads the next slot, so this slot holds the reload handler
            // only because it follows the button handler.
            var reloadClickValue: Any? = p.rememberedValue()

            if (changedViewModel2 || reloadClickValue === androidx.compose.runtime.Composer.Empty) {
                reloadClickValue = AccountMenuClickAction(viewModel, 0)
                p.updateRememberedValue(reloadClickValue)
            }

            val onReloadClick = reloadClickValue as Function0<Unit>

            val changedViewModel3 = p.changedInstance(viewModel)
            var navClickValue: Any? = p.rememberedValue()

            if (changedViewModel3 || navClickValue === androidx.compose.runtime.Composer.Empty) {
                navClickValue = LambdaDispatcher(19, viewModel)
                p.updateRememberedValue(navClickValue)
            }

            val onNavClick = navClickValue as Function1<Any?, Unit>

            // Passing 0 as changed gives AccountMenuList no prior knowledge, so it checks every
            // argument itself with changed and changedInstance.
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
            p.skipToGroupEnd()
        }

    }

}
