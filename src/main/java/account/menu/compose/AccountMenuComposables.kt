/*
 * Renders the account menu from an AccountMenuViewModel in two layers. AccountMenuContent collects
 * three mapped views of the view model's state, remembers a reload handler and gives DialogContent
 * an AccountMenuScreen lambda. That lambda reads those states and calls AccountMenuList, which
 * draws an optional spinner and passes menu, items, header, footer and an Actions bundle to
 * MenuRenderer. Each function builds a change bitmask, skips its body when every parameter is
 * unchanged, and registers a restart lambda holding its original arguments.
 */
package account.menu.compose

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.cache.KeyedItemList
import app.cache.MappedFlow
import app.comparison.ScreenContentLambda
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.lambda.PermissionClickHandler
import app.compose3.PropertySelector
import app.complaint.ui.ComplaintPlaceholderItems
import app.mvi.DataHolder
import app.navigation.compose.OrderComposables
import app.productdetail.ui.PlaceComposableDispatcher
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ContentLambda
import app.ui.compose2.DialogContent
import cz.pridador.base.android.menu.common.ui.model.Actions
import cz.pridador.base.lib.account.menu.viewmodel.AccountMenuViewModel
import androidx.compose.runtime.internal.ComposableLambda
import menu.ui.MenuRenderer

object AccountMenuComposables {
    @JvmStatic
    fun AccountMenuContent(
        viewModel: AccountMenuViewModel,
        showReload: Boolean,
        header: Function2<Composer?, Int, Unit>,
        footer: Function2<Composer?, Int, Unit>,
        composer: Composer?,
        changed: Int
    ) {
        val state = viewModel.state
        var dirty: Int
        val p = composer as Composer
        p.startRestartGroup(-1375091617)
        // Each parameter owns a bit pair: viewModel gets 4 for a new instance or else 2, and
        // showReload gets 32 or 16. These are ORed over changed.
        dirty = (if (p.changedInstance(viewModel)) 4 else 2) or changed or (if (p.changed(showReload))
            32
        else 16)
        // Header bits are computed only when the caller left its 0x180 slot at zero. The footer
        // follows the same rule with 0xc00.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (p.changedInstance(header)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (p.changedInstance(footer)) 2048 else 1024)
        }

        // Masking with 0x493 keeps the low bit of every slot plus bit 1. The result is 1170 only
        // when all four slots read unchanged (2, 16, 128, 1024) and bit 1 is clear, and then the
        // body can be skipped.
        if (p.shouldExecute((dirty and 0x493) != 1170,dirty and 1)) {
            // All three states come from the same state flow through MappedFlow, each with a
            // different PropertySelector value.
            val menuState = ComposerUtils.collectState(
                MappedFlow(
                    PropertySelector(23),
                    state
                ), p
            )
            val itemsState = ComposerUtils.collectState(
                MappedFlow(
                    PropertySelector(24),
                    state
                ), p
            )
            val context = p.consume(LocalContext) as Context
            val loadingState = ComposerUtils.collectState(
                MappedFlow(
                    PropertySelector(25),
                    state
                ), p
            )
            val placeholderItems = ComplaintPlaceholderItems(7)
            // invalid is 1 when the viewModel slot of dirty equals 4 or changedInstance sees a new
            // view model, so the remembered handler is replaced only for a different view model.
            val invalid = if ((dirty and 0xe) != 4 && !p.changedInstance(viewModel)) 0 else 1
            var reloadClickValue = p.rememberedValue()
            // Composer.Empty marks an unwritten slot, so the first composition always builds the
            // handler and later ones reuse the same object.
            if (invalid != 0 || reloadClickValue === androidx.compose.runtime.Composer.Empty) {
                reloadClickValue = AccountMenuClickAction(viewModel, 1)
                p.updateRememberedValue(reloadClickValue)
            }
            val onReloadClick = reloadClickValue as Function0<Unit>
            // With showReload false, DialogContent gets null in this position. The handler stays
            // remembered, so toggling showReload does not rebuild it.
            val reloadClick = if (!showReload) null else onReloadClick
            // AccountMenuScreen receives the State objects, not their values, so the values are
            // read inside the dialog content.
            DialogContent(
                placeholderItems,
                null, null, reloadClick, null, null,
                androidx.compose.runtime.internal.composableLambda(
                    p,
                    -2145854690, true,
                    AccountMenuScreen(
                        loadingState,
                        menuState,
                        itemsState,
                        header,
                        footer,
                        viewModel,
                        context
                    )
                ),
                p,
                1572864,
                54
            )
        } else {
            p.skipToGroupEnd()
        }
        val scope = p.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures changed, not dirty, so a standalone rerun rechecks every
            // parameter itself.
            scope.updateScope(ScreenContentLambda(viewModel, showReload, header, footer, changed, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun AccountMenuList(
        showSpinner: Boolean,
        items: DataHolder<*>,
        menu: KeyedItemList<*>?,
        header: Function2<Composer, Int, Unit>,
        footer: Function2<Composer, Int, Unit>,
        onButtonClick: Function1<Any?, Unit>,
        onReloadClick: Function0<Unit>,
        onNavClick: Function1<Any?, Unit>,
        composer: Composer?,
        changed: Int
    ) {
        val p = composer as Composer

        p.startRestartGroup(-766578388)

        val dirty = changed or (if (p.changed(showSpinner)) 4 else 2) or (if (p.changed(items))
            32
        else 16) or (if (p.changed(menu)) 256 else 128) or
                (if (p.changedInstance(header)) 2048 else 1024) or (if (p.changedInstance(footer)) 16384 else 8192) or
                (if (p.changedInstance(onButtonClick)) 131072 else 65536) or
                (if (p.changedInstance(onReloadClick)) 1048576 else 524288) or
                (if (p.changedInstance(onNavClick)) 8388608 else 4194304)

        // Masking with 0x492493 keeps the low bit of all eight slots plus bit 1. 4793490 means
        // every slot reads unchanged, and only in that case can the body be skipped.
        if (p.shouldExecute((dirty and 0x492493) != 4793490,dirty and 1)) {
            // Each branch opens a replace group with its own key, and the non-spinner group stays
            // empty, so later slots stay aligned whichever branch runs.
            if (showSpinner) {
                p.startReplaceGroup(761505210) // SPINNER
                ConfirmationScreens.Spinner(null, 0, p, 3)
            } else {
                p.startReplaceGroup(759626362)
            }
            p.endReplaceGroup()
            // invalid is 1 only when onNavClick's bits under 0x1c00000 equal 8388608, the changed
            // value. Passing the same lambda again gives 4194304, so the old
            // PermissionClickHandler is reused.
            val invalid = if ((dirty and 0x1c00000) != 8388608) 0 else 1
            var navClickValue = p.rememberedValue()
            if (invalid != 0 || navClickValue === androidx.compose.runtime.Composer.Empty) {
                navClickValue = PermissionClickHandler(
                    onNavClick,
                    18
                )
                p.updateRememberedValue(navClickValue)
            }
            val onPermissionClick = navClickValue as Function1<Any?, Unit>
            // The nav callback in Actions is the remembered wrapper around onNavClick, not
            // onNavClick itself.
            val actions = Actions(
                onReloadClick,
                onButtonClick,
                onNavClick = onPermissionClick
            )
            val headerContent: ComposableLambda = androidx.compose.runtime.internal.composableLambda(
                p,
                1844918539, true,
                ContentLambda(header, 7)
            )
            val reloadContent: ComposableLambda = androidx.compose.runtime.internal.composableLambda(
                p,
                -159846455, true,
                OrderComposables(15, onReloadClick)
            )
            val footerContent: ComposableLambda = androidx.compose.runtime.internal.composableLambda(
                p,
                394734661, true,
                ContentLambda(footer, 8)
            )
            val actionsStable = Actions.`$stable`
            // Bits are moved to match the new argument order. Example: a changed menu sets 256 in
            // dirty, which shifts right by 3 to 32; a changed items sets 32, which shifts left by
            // 3 to 256.
            MenuRenderer.renderMenuContent(
                headerContent, menu, items,
                AccountMenuHeaders.headerPlaceholder,
                AccountMenuHeaders.headerFallback,
                reloadContent, footerContent, 0L, 0, 0, actions, p, 0x301b6c06 or (dirty shr 3 and 112) or (dirty
                shl 3 and 896), actionsStable, 384
            )
        } else {
            p.skipToGroupEnd()
        }
        val l: ScopeUpdateScope? = p.endRestartGroup()
        if (l != null) {
            val block: Function2<Composer, Int, Unit> = PlaceComposableDispatcher(
                showSpinner,
                items,
                menu,
                header,
                footer,
                onButtonClick,
                onReloadClick,
                onNavClick,
                changed
            ) as Function2<Composer, Int, Unit>

            l.updateScope(block as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
