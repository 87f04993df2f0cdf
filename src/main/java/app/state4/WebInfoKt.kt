/*
 * Shows a WebInfo, titled by its title, inside a ScreenScaffold. The view model comes from the
 * nearest LocalViewModelStoreOwner, and its state is narrowed through a remembered MappedFlow and
 * collected with lifecycle awareness. While no WebInfo is available nothing is emitted. Restarts
 * re-enter through StateReducer id 0.
 */
package app.state4

import cart.content.ui.ComposableContentLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.cache.MappedFlow
import app.productdetail.flow.ScreenContentLambda
import cz.pridador.base.lib.web.model.data.WebInfo
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoViewModel
import kotlinx.coroutines.flow.StateFlow
import mapping.StateSelector
import screen.ScreenScaffold
import resources.stringResource

fun WebInfoScreen(composer: Composer, changed: Int) {
    composer.startRestartGroup(1809004787)
    // changed != 0 forces execution; with changed = 0 the composer may skip and reuse the last
    // output.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // Without an owner no view model can be obtained, so this throws instead of composing.
        val owner = LocalViewModelStoreOwner.getCurrent(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = viewModel(WebInfoViewModel::class, owner, null, extras, composer) as WebInfoViewModel
        val state = viewModel.state
        // Composer.Empty marks a slot that was never written, so the MappedFlow is built once on
        // first composition and reused afterwards.
        var mappedFlow = composer.rememberedValue()
        val empty = Composer.Empty
        if (mappedFlow === empty) {
            mappedFlow = MappedFlow(StateSelector(27), state)
            composer.updateRememberedValue(mappedFlow)
        }
        val webInfo = collectAsStateWithLifecycle(mappedFlow as StateFlow<*>, composer).value as WebInfo?
        if (webInfo == null) {
            // The branches open replace groups with different keys, so switching between null and
            // non-null replaces the group rather than reusing its slots. The shared
            // endReplaceGroup closes either one.
            composer.startReplaceGroup(-1187851492)
        } else {
            composer.startReplaceGroup(-1187851491)
            val viewModelChanged = composer.changed(viewModel)
            var onBack = composer.rememberedValue()
            // The back action is rebuilt when the composer reports a different view model, and on
            // first composition.
            if (viewModelChanged || onBack === empty) {
                onBack = WebInfoButtonAction(viewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            ScreenScaffold(
                onBack as () -> Unit,
                false,
                false,
                stringResource(webInfo.title, composer),
                null,
                null,
                listOf(rememberComposableLambda(-1613742511, ComposableContentLambda(viewModel, 27, webInfo), composer)),
                rememberComposableLambda(1846596175, ScreenContentLambda(22, webInfo), composer),
                composer,
                14155776,
                54
            )
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    // The constructor discards changed, so a restart calls WebInfoScreen with
    // updateChangedFlags(1). Nothing is registered when endRestartGroup returns null.
    composer.endRestartGroup()?.updateScope(StateReducer(changed, 0) as (Composer, Int) -> Unit)
}
