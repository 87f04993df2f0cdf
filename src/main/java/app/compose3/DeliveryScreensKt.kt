package app.compose3

import a4.k0_2
import actions.ScreenAction
import adapters.CallbackAdapter
import android.os.Build
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.b2_2
import androidx.compose.ui.platform.z1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import buttons.ButtonContent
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
import app.ui3.f2_2
import app.ui3.h2_2
import app.ui3.j2_2
import app.ui3.l2_2
import resources.TextResources
import screens.ScreenContent
import strings.DeliveryStrings
import text.TextValue
import u3.v0_2
import app.common4.m1_2
import app.common4.r1_2
import app.common4.u0_2

/**
 * Builds the personal delivery screen from a view model resolved through the current
 * ViewModelStoreOwner; it takes no parameters besides the composer, so only bit 0 of changed
 * decides whether the body runs.
 */
fun QuaviDexScreen(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(189635297)
    if (composerImpl.S(changed and 1, changed != 0)) {
        // Fails fast when no owner is in scope, since the view model cannot be resolved without
        // one.
        val owner: ViewModelStoreOwner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that supply default creation extras pass them on, so the view model factory can
        // read saved state and arguments; others fall back to empty extras.
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = rg.b_2.m0(
            QuaviDexViewModel::class,
            owner,
            null,
            extras,
            composerImpl
        ) as QuaviDexViewModel
        // Read once per composition; later changes to the flag take effect only when this scope
        // recomposes.
        val flagValue = RuntimeFlags.enabled
        // Coarse location is only requested together with fine location from API 31 on
        val permissions = vd1.n_2.j1(
            arrayOf<String?>(
                "android.permission.ACCESS_FINE_LOCATION",
                if (Build.VERSION.SDK_INT < 31) null else "android.permission.ACCESS_COARSE_LOCATION"
            )
        )
        // Each callback is cached in the composer slot and rebuilt only when the view model
        // instance changes or the slot is still empty, so recompositions keep the same lambda
        // identity.
        val callbackChanged = composerImpl.h(viewModel)
        var permissionCallback = composerImpl.N()
        val empty: u0_2 = z2.k_2.a
        if (callbackChanged || permissionCallback === empty) {
            permissionCallback = ViewModelCallback(viewModel, 27)
            composerImpl.n0(permissionCallback)
        }
        // The permission result is reported back to the view model through the cached callback.
        val permissionsState: oc.a_2 = h8_2.a(permissions, permissionCallback as (Any?) -> Unit, composerImpl)
        val stateChanged = composerImpl.f(permissionsState)
        var requestEffect = composerImpl.N()
        if (stateChanged || requestEffect === empty) {
            requestEffect = LaunchedBlock(permissionsState, null, 22)
            composerImpl.n0(requestEffect)
        }
        // Keyed on Unit, so the request effect starts once when the screen enters composition and
        // is not relaunched on recomposition.
        val effect = requestEffect as (Any?, Any?) -> Any?
        z2.q_2.g(Unit, effect, composerImpl)
        val backChanged = composerImpl.h(viewModel)
        var onBack = composerImpl.N()
        if (backChanged || onBack === empty) {
            onBack = ViewModelAction(viewModel, 16)
            composerImpl.n0(onBack)
        }
        // Back presses are routed to the view model instead of the default handler.
        j9.f_2.a(false, onBack as () -> Unit, 0, composerImpl, 1)
        val navigationIcon: a4.g_2 = n8_2.a()
        val screenAction = ScreenAction(24, viewModel)
        val closeChanged = composerImpl.h(viewModel)
        var onClose = composerImpl.N()
        if (closeChanged || onClose === empty) {
            onClose = ViewModelAction(viewModel, 24)
            composerImpl.n0(onClose)
        }
        Scaffolds.ScreenScaffold(
            screenAction,
            null,
            navigationIcon,
            onClose as () -> Unit,
            null,
            null,
            h3.h_2.e(1540439490, ScreenContent(24, viewModel), composerImpl),
            composerImpl,
            1572864,
            50
        )
    } else {
        // Nothing changed and skipping is allowed, so the previous output is reused.
        composerImpl.V()
    }
    val scope: r1_2? = composerImpl.s()
    if (scope != null) {
        // Registers how to re-run this function when the scope is invalidated, carrying the
        // original change flags.
        scope.d = ScreenRestarter(changed, 4)
    }
}

/**
 * Draws a row with an optional search field and a filter button; the field and button share the
 * width by weight, 0.7 and 0.3, and an active search field takes the full weight of 1.0 while the
 * button is hidden.
 */
fun DeliveryOptionContent(
    showSearch: Boolean,
    searchActive: Boolean,
    hasFilters: Boolean,
    keepFocus: Boolean,
    searchLabel: TextValue,
    modifier: n3.r_2,
    onQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    onSearch: () -> Unit,
    onClear: () -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1287003951)
    // Change flags for each parameter; the modifier is not tracked
    val dirty = changed or (if (composerImpl.g(showSearch)) 4 else 2) or
        (if (composerImpl.g(searchActive)) 32 else 16) or
        (if (composerImpl.g(hasFilters)) 256 else 128) or
        (if (composerImpl.g(keepFocus)) 2048 else 1024) or
        (if (composerImpl.f(searchLabel)) 16384 else 8192) or
        (if (composerImpl.h(onQueryChange)) 1048576 else 524288) or
        (if (composerImpl.h(onFilterClick)) 8388608 else 4194304) or
        (if (composerImpl.h(onSearch)) 67108864 else 33554432) or
        (if (composerImpl.h(onClear)) 536870912 else 268435456)
    // Each parameter takes two bits of dirty; the mask keeps the low bit of each pair, and the
    // body is skipped only when every tracked parameter reports unchanged and the caller permits
    // skipping.
    if (composerImpl.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        var focusRequesterSlot = composerImpl.N()
        val empty: u0_2 = z2.k_2.a
        // The focus requester is created once and kept for the life of this call site, so focus
        // targeting survives recomposition.
        if (focusRequesterSlot === empty) {
            focusRequesterSlot = s3.z_2()
            composerImpl.n0(focusRequesterSlot)
        }
        val focusRequester = focusRequesterSlot as s3.z_2
        val focusManager = composerImpl.j(z1_2.i) as s3.m_2
        val spacing = 12f
        val arrangement: r1.i_2 = r1.k_2.g(spacing)
        val alignment: n3.i_2 = n3.c_2.k
        val paddedModifier: n3.r_2 = r1.m_2.v(modifier, spacing)
        val rowPolicy: h2_2 = f2_2.a(arrangement, alignment, composerImpl, 54)
        val compositeKey = composerImpl.T
        val locals: m1_2 = composerImpl.l()
        val rowModifier: n3.r_2 = wd.e_2.O(paddedModifier, composerImpl)
        val factory: n4.g_2 = n4.h_2.b
        composerImpl.g0()
        // Folds the 64-bit composite key into an Int by XOR-ing its high and low halves.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        // A new layout node is created on first insertion; on recomposition the existing node is
        // reused and only its properties are updated.
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy: n4.f_2 = n4.h_2.f
        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
        val setLocals: n4.f_2 = n4.h_2.e
        z2.q_2.J(locals, setLocals, composerImpl)
        val setCompositeKey: n4.f_2 = n4.h_2.g
        z2.q_2.x(composerImpl, keyHash, setCompositeKey)
        val applyOnAttach: n4.e_2 = n4.h_2.h
        z2.q_2.F(applyOnAttach, composerImpl)
        val setModifier: n4.f_2 = n4.h_2.d
        z2.q_2.J(rowModifier, setModifier, composerImpl)
        val companion: n3.o_2 = n3.o_2.a
        val rowScope: j2_2 = j2_2.a
        if (showSearch) {
            composerImpl.c0(1219701608)
            val fieldModifier: n3.r_2 = rowScope.a(companion, if (searchActive) 1.0f else 0.7f, true)
            val label = TextResources.resolve(searchLabel, composerImpl)
            val focusModifier: n3.r_2 = s3.d_2.l(companion, focusRequester)
            // Bits 26 and 27 of dirty hold the onSearch flags, so the cached adapter is rebuilt
            // only when onSearch itself changed.
            val searchChanged = (dirty and 0xe000000) == 67108864
            var onSearchSlot = composerImpl.N()
            if (searchChanged || onSearchSlot === empty) {
                onSearchSlot = CallbackAdapter(26, onSearch)
                composerImpl.n0(onSearchSlot)
            }
            CommonComponents.SearchField(
                null,
                fieldModifier,
                focusModifier,
                label,
                0L,
                onQueryChange,
                onSearchSlot as (Any?) -> Unit,
                null,
                h3.h_2.e(-744487917, ComponentLambda(searchActive, onClear, 6), composerImpl),
                null,
                null,
                composerImpl,
                ((dirty shl 6) and 0xe000000) or 6,
                48,
                13552
            )
            // Unless focus is to be kept, focus is cleared and the software keyboard is hidden on
            // every composition of this branch; a missing keyboard controller is tolerated.
            if (!keepFocus) {
                composerImpl.c0(1220975584)
                val keyboard = composerImpl.j(z1_2.p) as SoftwareKeyboardController?
                org.bouncycastle.pqc.crypto.xmss.a_2.d(focusManager)
                if (keyboard != null) {
                    (keyboard as b2_2).a()
                }
            } else {
                composerImpl.c0(1203263765)
            }
            composerImpl.q(false)
            composerImpl.q(false)
        } else {
            composerImpl.c0(1221167288)
            // Empty spacer keeps the button at its 0.3 share when search is hidden.
            r1.r_2.a(rowScope.a(companion, 0.7f, true), composerImpl, 0)
            composerImpl.q(false)
        }
        if (!searchActive) {
            composerImpl.c0(1221289800)
            val buttonBoxModifier: n3.r_2 = rowScope.a(companion, 0.3f, true)
            val boxPolicy: l4.u0_2 = r1.r_2.d(n3.c_2.a, false)
            val boxKey = composerImpl.T
            val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals: m1_2 = composerImpl.l()
            val boxModifier: n3.r_2 = wd.e_2.O(buttonBoxModifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(boxLocals, setLocals, composerImpl)
            l1.q_2.B(boxKeyHash, composerImpl, setCompositeKey, composerImpl, applyOnAttach)
            z2.q_2.J(boxModifier, setModifier, composerImpl)
            val buttonStyle = ButtonStyle.SECONDARY
            // The filter icon is built once on a 24 by 24 viewport and cached in a shared field,
            // so later compositions reuse the same vector.
            var filterIcon: a4.g_2? = r8_2.a
            if (filterIcon == null) {
                val builder = a4.f_2("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = k0_2.a
                val fillColor = u3.w_2.b
                val fill = v0_2(fillColor)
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
            val filterText = TextResources.resolve(DeliveryStrings.filter, composerImpl)
            Buttons.ActionButton(
                null,
                onFilterClick,
                buttonStyle,
                ButtonContent(icon, filterText, null, false, 28),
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
            // A 16 dp indicator is drawn at the top end corner of the button box only when filters
            // are applied.
            if (hasFilters) {
                composerImpl.c0(908010165)
                val indicator: z3.b_2 = rg.b_2.Q(AppIcon.FILTER_INDICATOR.resId, composerImpl, 0)
                val indicatorModifier: n3.r_2 = l2_2.p(companion, 16f)
                val topEnd: n3.j_2 = n3.c_2.c
                l1.r_2.d(indicator, null, r1.w_2.a.a(indicatorModifier, topEnd), null, null, 0.0f, null, composerImpl, 56, 120)
            } else {
                composerImpl.c0(889421325)
            }
            composerImpl.q(false)
            composerImpl.q(true)
        } else {
            composerImpl.c0(1203263765)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: r1_2? = composerImpl.s()
    if (scope != null) {
        // The restarter receives the original changed value rather than dirty, so the next run
        // recomputes the parameter flags.
        scope.d = DeliveryOptionContentRestarter(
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
        )
    }
}
