/*
 * Shows a warning dialog with one action per item intercepted at logout, using a
 * LogoutInterceptorViewModel obtained from the current ViewModelStoreOwner. The items are read
 * from a remembered MappedFlow over the view model's shared state, and each one becomes a
 * composable lambda that wraps ComposableContentLambda. One more lambda, built from
 * ScreenContentLambda, is appended at the end. The body is the shared LogoutSingletons.content,
 * and the close callback is LogoutInterceptorAction kind 0.
 */
package app.ui.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.cart.collect.EffectCalls
import app.productdetail.flow.ScreenContentLambda
import cz.pridador.base.utils.net.model.data.LogoutInterceptItem
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.StateFlow
import cart.content.ui.ComposableContentLambda
import app.cache.MappedFlow
import resources.StringResources
import restart.RestartBlock
import androidx.compose.runtime.Composer
import selectors.StateSelector
import ui.viewmodel.ViewModelStoreOwnerHelper
import app.cart.text.CartStrings
import viewmodels.ViewModels
import app.ui.compose2.ConfirmationScreens

fun LogoutScreen(composer: Composer?, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-472477101)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelStoreOwnerHelper.currentStoreOwner(composerImpl)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = ViewModels.obtain(LogoutInterceptorViewModel::class, owner, null, extras, composerImpl) as LogoutInterceptorViewModel
        // The replace group wraps the remember call and the loop. The number of lambdas created
        // inside changes with the item count, and the group keeps that change from shifting the
        // slots read after it.
        composerImpl.startReplaceGroup(1216045843)
        val state = viewModel.sharedState
        var itemsFlow = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (itemsFlow === empty) {
            itemsFlow = MappedFlow(StateSelector(29), state)
            composerImpl.updateRememberedValue(itemsFlow)
        }
        // The collected value is cast to a non-null Iterable, so the selected property must not be
        // null.
        val items = EffectCalls.collectAsState(itemsFlow as StateFlow<*>, composerImpl).value as Iterable<LogoutInterceptItem>
        // One action slot per intercepted item.
        val list = items.map { item ->
            androidx.compose.runtime.internal.composableLambda(composerImpl, -1825451694, true, ComposableContentLambda(viewModel, 21, item))
        }
        // All the per-item lambdas share one key and are told apart by position. For example, two
        // items give two slots here plus the appended one, three actions in all, while an empty
        // list leaves only the appended one.
        composerImpl.endReplaceGroup()
        // The close callback is rebuilt when the view model instance changes, and otherwise it is
        // read back from its slot.
        val changedInstance = composerImpl.changedInstance(viewModel)
        var onClose = composerImpl.rememberedValue()
        if (changedInstance || onClose === empty) {
            onClose = LogoutInterceptorAction(viewModel, 0)
            composerImpl.updateRememberedValue(onClose)
        }
        // The per-item actions come first, and the ScreenContentLambda built with 9 and the view
        // model always comes last.
        ConfirmationScreens.dialogScreen(
            onClose as Function0<*>,
            false,
            false,
            StringResources.resolve(CartStrings.warningTitle, composerImpl),
            null,
            null,
            list + androidx.compose.runtime.internal.composableLambda(composerImpl, 1463532841, true, ScreenContentLambda(9, viewModel)),
            LogoutSingletons.content,
            composerImpl,
            12583344,
            48,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    // The restart block built with 12 is registered only when endRestartGroup returns a scope.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(RestartBlock(changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
