/*
 * Base Compose screen for the account menu. Its content passes three slices of the view model's
 * AccountViewState to AccountContent: menuItems, progressDialogVisible and defaultItems. It also
 * passes the subclass's header and footer, and a bottom-sheet body that hides the sheet. Every
 * intent from the UI goes to viewModel.intent.
 */
package cz.pridador.base.android.account.menu.ui.fragment

import account.AccountViewState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.account.menu.viewmodel.BaseAccountViewModel

abstract class BaseAccountFragment<T> : MviComposeFragment<AccountIntent, AccountViewState>() {

    /**
     * Final so every subclass starts with OnViewInitialized, which loads the account state.
     */
    final override val initialIntent: () -> AccountIntent = { AccountIntent.OnViewInitialized }
    /**
     * Subclasses may override this with a narrower view model type; the content lambda uses
     * whichever instance the override provides.
     */
    override val viewModel: BaseAccountViewModel by MviFragment.VMProvider(BaseAccountViewModel::class, null)

    /**
     * Defaults to false and is read each time content composes, so a subclass override that reads
     * fragment arguments takes effect.
     */
    open val isPersonalizedHomeScreenEnabled: Boolean
        get() = false

    abstract val header: @Composable () -> Unit

    abstract val footer: @Composable () -> Unit

    /**
     * The LaunchedEffect is keyed on sheetState, so it restarts and hides the sheet again whenever
     * a different SheetState is supplied.
     */
    final override val content: @Composable () -> Unit = {
        AccountContent(
            accountState = viewModel.sliceAsState(BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x1()),
            accountProgressDialogVisibleState = viewModel.sliceAsState(BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x2()),
            defaultItemsState = viewModel.sliceAsState(BaseAccountFragmentContentLambdaInlinedSliceAsStateClosure0x1x3()),
            isPersonalizedHomeScreenEnabled = isPersonalizedHomeScreenEnabled,
            onIntent = viewModel::intent,
            header = header,
            footer = footer,
            sheetContent = { sheetState ->
                LaunchedEffect(sheetState, BaseAccountFragmentContentClosure1x2x1x1x1x1(sheetState))
            }
        )
    }
}
