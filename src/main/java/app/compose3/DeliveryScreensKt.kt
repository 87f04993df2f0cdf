/*
 * Composes a location-permission screen backed by QuaviDexViewModel and a toolbar row for
 * searching and filtering. QuaviDexScreen resolves its view model, builds the list of location
 * permissions for the running API level and passes it, with a view-model callback, to h8_2.a. It
 * then launches a LaunchedBlock built from the returned state, routes system back and the close
 * button to view-model actions, and places ScreenContent inside a scaffold. DeliveryOptionContent
 * keeps no state of its own apart from a remembered focus requester. It draws a row holding either
 * the search field or a placeholder, followed, while search is inactive, by a filter button box
 * with an optional indicator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose3

import app.cart.collect.runInComposer
import androidx.compose.ui.graphics.vector.DefaultFillType
import actions.ScreenAction
import adapters.CallbackAdapter
import android.os.Build
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.alza.button.StartImage
import app.alza.button.ButtonStyle
import buttons.Buttons
import buttons.VectorIcon
import callbacks.LaunchedBlock
import callbacks.ViewModelAction
import callbacks.ViewModelCallback
import common.RuntimeFlags
import components.CommonComponents
import components.ComponentLambda
import components.Scaffolds
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import app.util.h8_2
import app.util.n8_2
import app.util.r8_2
import icons.AppIcon
import app.ui3.RowCalls
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import resources.StringResources
import screens.ScreenContent
import strings.DeliveryStrings
import app.resource.LocalizedText
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.focus.focusRequester
import app.ui3.BoxAlignment

/**
 * Takes no parameters, so it skips only when changed is zero. The restart scope recomposes it
 * through ScreenRestarter.
 */
fun QuaviDexScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(189635297)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(QuaviDexViewModel::class,
            owner, null,
            null,
            extras) } as QuaviDexViewModel
        val flagValue = RuntimeFlags.enabled
        // Coarse location is only requested together with fine location from API 31 on
        val permissions = (
            arrayOf<String?>(
                "android.permission.ACCESS_FINE_LOCATION",
                if (Build.VERSION.SDK_INT < 31) null else "android.permission.ACCESS_COARSE_LOCATION"
            )
        ).filterNotNull()
        // Each remembered slot below is read in a fixed order. Adding or removing one would shift
        // the cached values of every slot after it.
        val callbackChanged = composerImpl.changedInstance(viewModel)
        var permissionCallback = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (callbackChanged || permissionCallback === empty) {
            // Rebuilt only when the view model instance changes, so the same function object
            // survives ordinary recompositions.
            permissionCallback = ViewModelCallback(viewModel, 27)
            composerImpl.updateRememberedValue(permissionCallback)
        }
        // On API 30 the list holds only fine location. On API 31 and later it holds both fine and
        // coarse location, so h8_2.a receives a list of one or two entries.
        val permissionsState: oc.a_2 = h8_2.a(permissions, permissionCallback as (Any?) -> Unit, composerImpl)
        val stateChanged = composerImpl.changed(permissionsState)
        var requestEffect = composerImpl.rememberedValue()
        // The effect block is rebuilt whenever the permission state compares unequal to the
        // previous one. It is passed to LaunchedEffect with a Unit key.
        if (stateChanged || requestEffect === empty) {
            requestEffect = LaunchedBlock(permissionsState, null, 22)
            composerImpl.updateRememberedValue(requestEffect)
        }
        val effect = requestEffect as (Any?, Any?) -> Any?
        app.cart.collect.EffectCalls.LaunchedEffect(Unit, effect, composerImpl)
        val backChanged = composerImpl.changedInstance(viewModel)
        var onBack = composerImpl.rememberedValue()
        if (backChanged || onBack === empty) {
            // System back goes through BackHandler to a view-model action whose index differs from
            // the close action given to the scaffold.
            onBack = ViewModelAction(viewModel, 16)
            composerImpl.updateRememberedValue(onBack)
        }
        app.cart.collect.runInComposer(composerImpl) { androidx.activity.compose.BackHandler(onBack = onBack as () -> Unit) }
        val navigationIcon: a4.g_2 = n8_2.a()
        // ScreenAction and ScreenContent are created fresh on every run with the same index 24 as
        // the close action. Of these three, only onClose is remembered.
        val screenAction = ScreenAction(24, viewModel)
        val closeChanged = composerImpl.changedInstance(viewModel)
        var onClose = composerImpl.rememberedValue()
        if (closeChanged || onClose === empty) {
            onClose = ViewModelAction(viewModel, 24)
            composerImpl.updateRememberedValue(onClose)
        }
        Scaffolds.ScreenScaffold(
            screenAction,
            null,
            navigationIcon,
            onClose as () -> Unit,
            null,
            null,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 1540439490, true, ScreenContent(24, viewModel)),
            composerImpl,
            1572864,
            50
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestarter(changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a toolbar row whose content depends entirely on the caller's flags and callbacks. Each
 * callback's change bits are forwarded to the child that receives it.
 */
fun DeliveryOptionContent(
    showSearch: Boolean,
    searchActive: Boolean,
    hasFilters: Boolean,
    keepFocus: Boolean,
    searchLabel: LocalizedText,
    modifier: androidx.compose.ui.Modifier,
    onQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1287003951)
    // Change flags for each parameter; the modifier is not tracked
    val dirty = changed or (if (composerImpl.changed(showSearch)) 4 else 2) or
        (if (composerImpl.changed(searchActive)) 32 else 16) or
        (if (composerImpl.changed(hasFilters)) 256 else 128) or
        (if (composerImpl.changed(keepFocus)) 2048 else 1024) or
        (if (composerImpl.changed(searchLabel)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onQueryChange)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onFilterClick)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onSearch)) 67108864 else 33554432) or
        (if (composerImpl.changedInstance(onClear)) 536870912 else 268435456)
    // The mask keeps bit 0 and the lower bit of each three-bit parameter slot. The comparison
    // value is the same pattern without bit 0, so the body can be skipped only when every slot
    // carries its "same" bit and no forced recomposition is flagged. For example, an unchanged
    // showSearch puts 2 in the first slot, while a changed showSearch puts 4 there and breaks the
    // match.
    if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        var focusRequesterSlot = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // The focus requester is created once and reused, and it is attached to the search field
        // through the focusRequester modifier.
        if (focusRequesterSlot === empty) {
            focusRequesterSlot = s3.z_2()
            composerImpl.updateRememberedValue(focusRequesterSlot)
        }
        val focusRequester = focusRequesterSlot as s3.z_2
        val focusManager = composerImpl.consume(LocalFocusManager) as s3.m_2
        val spacing = 12f
        val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
        val alignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val paddedModifier: androidx.compose.ui.Modifier = modifier.padding(spacing.dp)
        // Spaces the row's items 12 dp apart, and the row itself gets 12 dp of padding on every
        // side.
        val rowPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(arrangement, alignment, composerImpl, 54)
        val compositeKey = composerImpl.compositeKeyHashCode
        val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val rowModifier: androidx.compose.ui.Modifier = composerImpl.materialize(paddedModifier)
        val factory: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // The row node opened here is closed by the final endNode. The filter box opens a nested
        // node with the same factory and closes it first.
        composerImpl.startReusableNode()
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
        val setLocals: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, setLocals)
        val setCompositeKey: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, setCompositeKey)
        val applyOnAttach: n4.e_2 = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyOnAttach)
        val setModifier: n4.f_2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
        val companion: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier.Companion
        val rowScope: RowScopeInstance = RowScopeInstance
        if (showSearch) {
            composerImpl.startReplaceGroup(1219701608)
            // While search is active the field receives 1.0. Otherwise it receives 0.7, and the
            // filter box, which is added only in that case, receives 0.3, so the two total 1.0.
            val fieldModifier: androidx.compose.ui.Modifier = rowScope.a(companion, if (searchActive) 1.0f else 0.7f, true)
            val label = StringResources.resolve(searchLabel, composerImpl)
            val focusModifier: androidx.compose.ui.Modifier = companion.focusRequester(focusRequester)
            // onSearch owns bits 25–27, and equality with 67108864 (bit 26) means the caller
            // passed a different onSearch instance. In that case the CallbackAdapter wrapping it
            // is rebuilt.
            val searchChanged = (dirty and 0xe000000) == 67108864
            var onSearchSlot = composerImpl.rememberedValue()
            if (searchChanged || onSearchSlot === empty) {
                onSearchSlot = CallbackAdapter(26, onSearch)
                composerImpl.updateRememberedValue(onSearchSlot)
            }
            // The first flag word shifts onQueryChange's change bits 19–21 left by 6 into bits
            // 25–27 and adds 6. The trailing lambda is rebuilt on every run with the current
            // searchActive and onClear.
            CommonComponents.SearchField(
                null,
                fieldModifier,
                focusModifier,
                label,
                0L,
                onQueryChange,
                onSearchSlot as (Any?) -> Unit,
                null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -744487917, true, ComponentLambda(searchActive, onClear, 6)),
                null,
                null,
                composerImpl,
                ((dirty shl 6) and 0xe000000) or 6,
                48,
                13552
            )
            // When keepFocus is false, each run of this branch passes the focus manager to a_2.d
            // and hides the software keyboard if LocalSoftwareKeyboardController supplies one.
            // When keepFocus is true, nothing happens here.
            if (!keepFocus) {
                composerImpl.startReplaceGroup(1220975584)
                val keyboard = composerImpl.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
                org.bouncycastle.pqc.crypto.xmss.a_2.d(focusManager)
                if (keyboard != null) {
                    (keyboard as SoftwareKeyboardController).hide()
                }
            } else {
                composerImpl.startReplaceGroup(1203263765)
            }
            composerImpl.endReplaceGroup()
            // This second endReplaceGroup closes the showSearch group opened above, after the
            // inner keepFocus group has been closed.
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1221167288)
            // Without search, an empty Box given 0.7 holds the field's place, so the filter box
            // that follows keeps the same position.
            BoxAlignment.Box(rowScope.a(companion, 0.7f, true), composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        if (!searchActive) {
            composerImpl.startReplaceGroup(1221289800)
            val buttonBoxModifier: androidx.compose.ui.Modifier = rowScope.a(companion, 0.3f, true)
            // The box uses a top-start measure policy that does not propagate minimum constraints
            // to its children.
            val boxPolicy: l4.u0_2 = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxKey = composerImpl.compositeKeyHashCode
            val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxModifier: androidx.compose.ui.Modifier = composerImpl.materialize(buttonBoxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxKeyHash, setCompositeKey); reconcile(applyOnAttach) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxModifier, setModifier)
            val buttonStyle = ButtonStyle.SECONDARY
            // The filter vector is built on first use and stored in r8_2.a, so later compositions
            // reuse the same instance.
            var filterIcon: a4.g_2? = r8_2.a
            if (filterIcon == null) {
                val builder = a4.f_2("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = DefaultFillType
                val fillColor = androidx.compose.ui.graphics.Color.Black
                val fill = SolidColor(fillColor)
                val path = a4.h_2(0)
                path.h(10.0f, 18.0f)
                path.e(4.0f)
                path.l(-2.0f)
                path.e(-4.0f)
                path.l(2.0f)
                path.a()
                path.h(3.0f, 6.0f)
                path.l(2.0f)
                path.e(18.0f)
                path.f(21.0f, 6.0f)
                path.f(3.0f, 6.0f)
                path.a()
                path.h(6.0f, 13.0f)
                path.e(12.0f)
                path.l(-2.0f)
                path.f(6.0f, 11.0f)
                path.l(2.0f)
                path.a()
                a4.f_2.a(builder, path.a, fill)
                filterIcon = builder.b()
                r8_2.a = filterIcon
            }
            val icon = VectorIcon(filterIcon)
            val filterText = StringResources.resolve(DeliveryStrings.filter, composerImpl)
            // (dirty shr 18) and 0x70 moves onFilterClick's bits 22–24 down to bits 4–6, the slot
            // of the button's second argument, which is onFilterClick. 0x1180 adds fixed bits for
            // other arguments.
            Buttons.ActionButton(
                null,
                onFilterClick,
                buttonStyle,
                StartImage(icon, filterText, null, false, 28),
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                "FilterButton",
                null,
                composerImpl,
                ((dirty shr 18) and 0x70) or 0x1180,
                384,
                12273
            )
            // Draws a 16 dp indicator aligned to the box's top-end corner, over the button, only
            // when hasFilters is true. Each branch has its own replace-group key, so toggling
            // hasFilters keeps the slots aligned.
            if (hasFilters) {
                composerImpl.startReplaceGroup(908010165)
                val indicator: z3.b_2 = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(AppIcon.FILTER_INDICATOR.resId) }
                val indicatorModifier: androidx.compose.ui.Modifier = companion.size(16f.dp)
                val topEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Companion.TopEnd
                app.cart.collect.FoundationCalls.Image(indicator, null, with(androidx.compose.foundation.layout.BoxScopeInstance) { indicatorModifier.align(topEnd) }, null, null, 0.0f, null, composerImpl, 56, 120)
            } else {
                composerImpl.startReplaceGroup(889421325)
            }
            composerImpl.endReplaceGroup()
            // Closes the filter box node. The endNode after the next endReplaceGroup closes the
            // row.
            composerImpl.endNode()
        } else {
            composerImpl.startReplaceGroup(1203263765)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // DeliveryOptionContentRestarter captures every argument and the caller's original changed
    // value. A restart therefore recomputes the change flags from scratch instead of reusing
    // dirty.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DeliveryOptionContentRestarter(
            showSearch,
            searchActive,
            hasFilters,
            keepFocus,
            searchLabel,
            modifier,
            onQueryChange,
            onFilterClick,
            onSearch,
            onClear,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
