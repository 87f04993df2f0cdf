/*
 * Shows an informational popup dialog whose content comes from InfoWithActionViewModel.
 * InfoWithActionDialog resolves the view model from the current ViewModelStoreOwner and maps its
 * state flow once into a remembered flow. It collects that flow as InfoWithActionDialogParams,
 * remembers two click handlers bound to the view model and passes everything to
 * InfoWithActionDialogImpl. That function picks an icon and tint from the dialog type, chooses
 * between a confirm action and a dismiss action, and displays the result through
 * ConfirmationScreens.showPopupDialog. Both functions start a restart group, skip their body when
 * nothing changed and register a restart lambda when the group ends.
 */
package app.dialog3

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import clicks.InfoWithActionClick
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage2
import app.box2box.ui.ScreenContent
import app.box2box.ui.ScreenContentLambda
import cz.pridador.base.api.dialog.api.model.InfoDialogType
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionViewModel
import dialogs.ComposableLambdaV2
import app.compose3.PropertySelector
import app.resources2.DrawableResources
import core.noresult.NoResultHandler
import app.flow3.LoginViewModelRef
import androidx.compose.ui.graphics.Color
import app.compose3.ComposableLambdas
import app.cache.MappedFlow
import popups.ComposeLambda
import androidx.compose.runtime.Composer
import scopes.ComposableLambdaV3
import app.inappmessaging.CoreUtils
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import ui.viewmodel.ViewModelStoreOwnerHelper

public fun InfoWithActionDialog(composer: Composer, changed: Int) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(2080716599)
    if (composer2.shouldExecute(changed != 0, changed and 1)) {
        val owner = ViewModelStoreOwnerHelper.current(composer2)
        // Fails fast with IllegalStateException when no owner is provided, since the view model
        // cannot be scoped without one.
        if (owner == null) error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default view-model factory supply their creation extras; any other owner
        // falls back to NoResultHandler.empty.
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoResultHandler.empty
        val viewModel = app.cart.collect.runInComposer(composer2) { androidx.lifecycle.viewmodel.compose.viewModel(InfoWithActionViewModel::class, owner, null, null, factory) } as InfoWithActionViewModel
        val stateFlow2 = viewModel.state
        var rememberedValue = composer2.rememberedValue()
        // The mapped flow is created only on the first composition and reused afterwards, so the
        // collection below keeps a stable flow instead of restarting on each recomposition.
        if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
            rememberedValue = MappedFlow(
                PropertySelector(7),
                stateFlow2
            )
            composer2.updateRememberedValue(rememberedValue)
        }
        val stateFlow = rememberedValue as LoginViewModelRef
        val itemsState = runInComposer(composer2) { CoreUtils.collectFlowAsState(stateFlow) }
        // Unchecked cast: the mapped flow is expected to emit InfoWithActionDialogParams.
        val params = itemsState.value as InfoWithActionDialogParams
        val confirmClick = composer2.changedInstance(
            viewModel
        )
        var rememberedValue2 = composer2.rememberedValue()
        // The confirm handler is rebuilt only when the view model instance changes or nothing was
        // remembered yet. The dismiss handler below follows the same rule, passing 2 instead of 1.
        if (confirmClick || rememberedValue2 == androidx.compose.runtime.Composer.Empty) {
            rememberedValue2 = InfoWithActionClick(
                viewModel, 1
            )
            composer2.updateRememberedValue(rememberedValue2)
        }
        val onConfirmClick = rememberedValue2 as () -> Unit
        val dismissClick = composer2.changedInstance(
            viewModel
        )
        var rememberedValue3 = composer2.rememberedValue()
        if (dismissClick || rememberedValue3 == androidx.compose.runtime.Composer.Empty) {
            rememberedValue3 = InfoWithActionClick(
                viewModel, 2
            )
            composer2.updateRememberedValue(rememberedValue3)
        }
        val onDismissClick = rememberedValue3 as () -> Unit
        InfoWithActionDialogImpl(params, onConfirmClick, onDismissClick, composer2, 0)
    } else {
        composer2.skipToGroupEnd()
    }
    // Re-runs this composable when its scope is invalidated
    val endRestartGroup = composer2.endRestartGroup()
    endRestartGroup?.updateScope(ComposableLambdaV2(
        changed, 8
    ) as (androidx.compose.runtime.Composer, Int) -> Unit)
}

public fun InfoWithActionDialogImpl(
    params: InfoWithActionDialogParams,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-471065516)
    // Each argument adds one of two flags to changed: params adds 4 or 2, onConfirmClick 32 or 16,
    // and onDismissClick 256 or 128. The larger value means the composer saw a change.
    var i = changed or (
        if (composer2.changed(params)) 4 else 2) or (if (composer2.changedInstance(onConfirmClick)) 32 else 16) or (if (composer2.changedInstance(onDismissClick)) 256 else 128)
    // Mask 147 keeps bit 1 and the three unchanged flags. For example, if all three arguments are
    // unchanged and bit 1 is clear, the result is 2 + 16 + 128 = 146, the first argument is false,
    // and the body is skipped.
    if (composer2.shouldExecute((i and 147) != 146, i and 1)) {
        val title = StringResources.resolve(params.title, composer2)
        val resId = when (params.type) {
            is InfoDialogType.Info -> DrawableResources.icInfo
            is InfoDialogType.Warning -> DrawableResources.icWallet
            is InfoDialogType.Decline -> DrawableResources.icError
        }.resId
        // Each branch reads the theme colors inside its own replace group with a distinct key, so
        // switching the dialog type replaces the group instead of reusing slots from another
        // branch.
        val color = when (params.type) {
            is InfoDialogType.Info -> {
                composer2.startReplaceGroup(-1722373192)
                val infoColor = (composer2.consume(AccountTheme.localColors) as ColorTheme).lists().info()
                composer2.endReplaceGroup()
                infoColor
            }
            is InfoDialogType.Warning -> {
                composer2.startReplaceGroup(-1722370725)
                val warning = (composer2.consume(AccountTheme.localColors) as ColorTheme).lists().warning()
                composer2.endReplaceGroup()
                warning
            }
            is InfoDialogType.Decline -> {
                composer2.startReplaceGroup(-1722368167)
                val declineColor = (composer2.consume(AccountTheme.localColors) as ColorTheme).lists().decline()
                composer2.endReplaceGroup()
                declineColor
            }
        }
        // The icon is drawn at 72 by 72, tinted with the type's color.
        val imageContent = ResIdImage2(resId, Color(color), 72f, 72f)
        // A non-null action shows confirm content bound to onConfirmClick; otherwise the single
        // action shown uses onDismissClick.
        val actionContent = if (params.action != null) {
            composer2.startReplaceGroup(-1853644826)
            val confirmContent = ComposableLambdas.rememberLambda(
                -1340632108, ScreenContentLambda(params, 16, onConfirmClick), composer2
            )
            composer2.endReplaceGroup()
            confirmContent
        } else {
            composer2.startReplaceGroup(-1853316412)
            val dismissContent = ComposableLambdas.rememberLambda(
                671308459, ComposeLambda(18, onDismissClick), composer2
            )
            composer2.endReplaceGroup()
            dismissContent
        }
        ConfirmationScreens.showPopupDialog(
            onDismissClick,
            false,
            false,
            title,
            imageContent,
            null,
            listOf(actionContent),
            ComposableLambdas.rememberLambda(
                -445913907, ScreenContent(6, params), composer2
            ),
            composer2,
            (i shr 6 and 14) or 0xc00000,
            38
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val endRestartGroup = composer2.endRestartGroup()
    // The restart lambda captures the original arguments and changed value, so a recomposition can
    // call this function again with them.
    endRestartGroup?.updateScope(ComposableLambdaV3(
        params, onConfirmClick, onDismissClick, changed, 25
    ) as (androidx.compose.runtime.Composer, Int) -> Unit)
}
