package app.delivery.ui

import activity.ActivityAction
import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.FragmentActivity
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ButtonShape
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.theme.color.ColorTheme
import app.theme.style.ThemeColorKey
import app.theme.style.ThemeTypographyKey
import checkout.delivery.DeliveryFormStrings
import checkout.delivery.LocationSearchStrings
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.resource.model.data.Drawable
import app.ui3.f2_2
import app.ui3.h2_2
import app.ui3.l2_2
import states.StateImage
import states.StateViews
import strings.StringResources
import app.cart.collect.kc_2
import app.common4.w2_2

/**
 * Renders the full-size error view whose reload action calls onReloadClick; the modifier argument
 * is never applied and restart passes the empty modifier instead.
 */
fun DeliveryLoadError(modifier: n3.r_2, onReloadClick: () -> Unit, composer: z2.l, changed: Int) {
    var currentModifier = modifier
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1803141291)
    // Bit 6 marks the modifier slot as static; onReloadClick's slot is 32 when its instance
    // changed and 16 when it is the same, so a new lambda forces recomposition.
    val dirty = changed or 6 or (if (composerImpl.h(onReloadClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val fullSize: r1.l0_2 = l2_2.c
        // The cached click wrapper is rebuilt only when onReloadClick changed (slot bits equal 32)
        // or nothing is cached yet.
        val invalid = (dirty and 0x70) == 32
        var onClick = composerImpl.N()
        if (invalid || onClick === z2.k_2.a) {
            onClick = { onReloadClick() }
            composerImpl.n0(onClick)
        }
        StateViews.errorView(fullSize, null, 0L, null, onClick as () -> Unit, composerImpl, 0, 62)
        currentModifier = n3.o_2.a
    } else {
        composerImpl.V()
    }
    val restartModifier = currentModifier
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        // The restart lambda sets bit 1 so a recomposed call is not mistaken for a fresh one and
        // reuses the same inputs.
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliveryLoadError(restartModifier, onReloadClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws text in headline2Bold with the theme's primary text color; the text slot is compared by
 * equality, while modifier is passed through unchecked.
 */
fun DeliveryTitle(changed: Int, text: String, modifier: n3.r_2, composer: z2.l) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-613704537)
    val dirty = (if (composerImpl.f(text)) 32 else 16) or changed
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val headline2Bold: x4.o0_2 =
            (composerImpl.j(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline2Bold
        kc_2.b(text, modifier, (composerImpl.j(ThemeColorKey.localColors) as ColorTheme).text.primary, null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, headline2Bold, composerImpl,
                ((dirty shr 3) and 0xe) or 0x30, 0, 131064)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliveryTitle(changed or 1, text, modifier, nextComposer)
        }
    }
}

/**
 * A bit of 0x10 in defaults means loading was omitted and is taken as false; the caller's modifier
 * is replaced by bottom padding of 16 on an empty modifier.
 */
fun DeliveryTimeContinueButton(modifier: n3.r_2, text: LocalizedText, style: ButtonStyle, enabled: Boolean,
        loading: Boolean, onContinueClick: () -> Unit, composer: z2.l, changed: Int, defaults: Int) {
    var isLoading = loading
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1352177146)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.d(style.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 2048 else 1024)
    }
    // When loading is defaulted its slot is forced to 0x6000 (static) rather than compared, so the
    // caller's value is ignored.
    val loadingDefault = defaults and 0x10
    if (loadingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(isLoading)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onContinueClick)) 131072 else 65536)
    }
    val restartModifier: n3.r_2
    // Bits 0x12493 are the "unchanged" pattern of every slot; 74898 means all five inputs are the
    // same as before, so the body is skipped.
    if (composerImpl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (loadingDefault != 0) {
            isLoading = false
        }
        val content = EndImage(ResIdImage(DrawableResources.CONTINUE_ICON.resId, null, 0.0f, 0.0f, 30),
                StringResources.resolve(text, composerImpl), 28)
        val alignment = ButtonAlignment.SPACE_BETWEEN
        val shape = ButtonShape.ROUNDED
        val emptyModifier = n3.o_2.a
        val paddedModifier: n3.r_2 = r1.m_2.z(emptyModifier, 0.0f, 0.0f, 0.0f, 16f, 7)
        // Shifting by 9 lines up the enabled and loading bits with the slots of Button.render; for
        // example enabled's 0xc00 lands in 0x1c00000 after the mask.
        val shifted = dirty shl 9
        Button.render(paddedModifier, onContinueClick, style, content, null, null, enabled, isLoading, false, alignment,
                shape, false, "DeliveryTimeContinueButton", null, composerImpl,
                ((dirty shr 12) and 0x70) or 0x30000000 or (dirty and 0x380) or 0x1000 or (0x380000 and shifted)
                        or (shifted and 0x1c00000), 390, 10544)
        restartModifier = emptyModifier
    } else {
        composerImpl.V()
        restartModifier = modifier
    }
    // The resolved loading value, not the raw argument, is captured so a restart with defaults
    // still yields false.
    val restartLoading = isLoading
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliveryTimeContinueButton(restartModifier, text, style, enabled, restartLoading, onContinueClick,
                    nextComposer, changed or 1, defaults)
        }
    }
}

/**
 * Shows the empty-state view with the location search title and message, sized to fill the area
 * via l2_2.c appended to the modifier.
 */
fun DeliverySearchEmptyState(modifier: n3.r_2, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(239040667)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val sizedModifier: n3.r_2 = modifier.h(l2_2.c)
        StateViews.emptyView(0, 226, 0L, StateImage(0.0f, DrawableResources.EMPTY_STATE_IMAGE.resId, 6), null, null,
                StringResources.resolve(LocationSearchStrings.emptyTitle, composerImpl),
                StringResources.resolve(LocationSearchStrings.emptyMessage, composerImpl), sizedModifier, null,
                composerImpl)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliverySearchEmptyState(modifier, nextComposer, changed or 1)
        }
    }
}

/**
 * One row: a 24-sized icon tinted brandPrimary, weighted text filling the remaining width, and a
 * flat change button, spaced 16 apart with 16 horizontal padding.
 */
fun DeliveryAddressRow(text: String, icon: Drawable, onChangeClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(941327876)
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2) or (if (composerImpl.f(icon)) 32 else 16) or
            (if (composerImpl.h(onChangeClick)) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontalPadding = 16f
        val arrangement: r1.i_2 = r1.k_2.g(horizontalPadding)
        val verticalAlignment: n3.i_2 = n3.c_2.k
        val emptyModifier = n3.o_2.a
        val rowModifier: n3.r_2 = r1.m_2.x(emptyModifier, horizontalPadding, 0.0f, 2)
        val measurePolicy: h2_2 = f2_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.T
        // Folds the 64-bit key hash into an Int by XORing its high and low halves.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: z2.m1_2 = composerImpl.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(rowModifier, composerImpl)
        val nodeFactory: n4.g_2 = n4.h_2.b
        // Emits the layout node, reusing it while recomposing, then applies its policy, locals and modifier.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        val iconModifier: n3.r_2 = l2_2.p(emptyModifier, 24f)
        val painter: z3.b_2 = rg.b_2.Q(icon.resId, composerImpl, 0)
        val colorsLocal: w2_2 = ThemeColorKey.localColors
        val brandPrimary = (composerImpl.j(colorsLocal) as ColorTheme).brandPrimary
        l1.r_2.d(painter, null, iconModifier, null, null, 0.0f, u3.o_2(brandPrimary, 5), composerImpl, 440, 56)
        val body1Regular: x4.o0_2 =
            (composerImpl.j(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
        val textColor = (composerImpl.j(colorsLocal) as ColorTheme).text.primary
        // Weight 1 is constant, so this guard never fires; any weight at or below zero would be
        // rejected.
        if (!(1.0f > 0.0)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        kc_2.b(text, r1.n1_2(1.0f, true), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                body1Regular, composerImpl, dirty and 0xe, 0, 131064)
        val buttonContent = OnlyText(0, 30, StringResources.resolve(DeliveryFormStrings.changeButton, composerImpl), null)
        val style = ButtonStyle.FLAT_SECONDARY
        // Slot bits of 256 mean onChangeClick changed, forcing a new remembered wrapper.
        val invalid = (dirty and 0x380) == 256
        var onClick = composerImpl.N()
        if (invalid || onClick === z2.k_2.a) {
            onClick = { onChangeClick() }
            composerImpl.n0(onClick)
        }
        // The enabled argument here is false, so the change button renders disabled regardless of
        // onChangeClick.
        Button.render(null, onClick as () -> Unit, style, buttonContent, null, null, false, false, false, null, null,
                false, "DeliveryAddressChangeButton", null, composerImpl, 384, 384, 12273)
        // Closes the row node opened by g0 before the scope is read; skipping it would unbalance
        // the composer's groups.
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliveryAddressRow(text, icon, onChangeClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Placeholder mirroring DeliveryAddressRow: a 24-sized block, a 120-by-14 line taking the spare
 * width, and a 60-by-14 line padded by 4.
 */
fun DeliveryAddressRowPlaceholder(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1666819413)
    // Has no parameters, so it skips only when changed is zero and the composer allows skipping.
    if (composerImpl.S(changed and 1, changed != 0)) {
        val horizontalPadding = 16f
        val arrangement: r1.i_2 = r1.k_2.g(horizontalPadding)
        val verticalAlignment: n3.i_2 = n3.c_2.k
        val emptyModifier = n3.o_2.a
        val rowModifier: n3.r_2 = r1.m_2.x(emptyModifier, horizontalPadding, 0.0f, 2)
        val measurePolicy: h2_2 = f2_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: z2.m1_2 = composerImpl.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(rowModifier, composerImpl)
        val nodeFactory: n4.g_2 = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        r1.r_2.a(rg.b_2.d0(l2_2.p(emptyModifier, 24f), true, null, 30), composerImpl, 0)
        val lineHeight = 14f
        val firstLine: n3.r_2 = rg.b_2.d0(l2_2.q(emptyModifier, 120f, lineHeight), true, null, 30)
        if (!(1.0f > 0.0)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        r1.r_2.a(firstLine.h(r1.n1_2(1.0f, true)), composerImpl, 0)
        r1.r_2.a(r1.m_2.v(rg.b_2.d0(l2_2.q(emptyModifier, 60f, lineHeight), true, null, 30), 4f), composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliveryAddressRowPlaceholder(nextComposer, changed or 1)
        }
    }
}

/**
 * Clickable full-width row with 12 padding, showing the city weighted to fill, then the zip in
 * secondary color.
 */
fun DeliverySuggestItem(modifier: n3.r_2, suggest: DeliverySuggest, onClick: () -> Unit, composer: z2.l,
        changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1074069855)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(suggest)) 32 else 16) or
            (if (composerImpl.h(onClick)) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val fullWidthModifier: n3.r_2 = l2_2.d(modifier, 1.0f)
        val invalid = (dirty and 0x380) == 256
        var rememberedClick = composerImpl.N()
        if (invalid || rememberedClick === z2.k_2.a) {
            rememberedClick = { onClick() }
            composerImpl.n0(rememberedClick)
        }
        val clickableModifier: n3.r_2 = l1.r_2.m(fullWidthModifier, rememberedClick as () -> Unit, null, false, 15)
        val padding = 12f
        val paddedModifier: n3.r_2 = r1.m_2.w(clickableModifier, padding, padding)
        val measurePolicy: h2_2 = f2_2.a(r1.k_2.g(4f), n3.c_2.j, composerImpl, 6)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: z2.m1_2 = composerImpl.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(paddedModifier, composerImpl)
        val nodeFactory: n4.g_2 = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        val city = suggest.city
        // Distinct group keys for the null and non-null city branches keep slot tables aligned
        // when the city appears or disappears.
        if (city == null) {
            composerImpl.c0(-372643546)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-372643545)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            kc_2.b(city, r1.n1_2(1.0f, true), (composerImpl.j(ThemeColorKey.localColors) as ColorTheme).text.primary,
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262136)
            composerImpl.q(false)
        }
        kc_2.b(suggest.zip, l2_2.y(n3.o_2.a, 3), (composerImpl.j(ThemeColorKey.localColors) as ColorTheme).text.secondary,
                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262136)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliverySuggestItem(modifier, suggest, onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Placeholder for a suggestion: a 150-by-14 line, a weighted spacer, then an 80-by-14 line, spaced
 * 8 apart.
 */
fun DeliverySuggestItemPlaceholder(modifier: n3.r_2, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1288006847)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val fullWidthModifier: n3.r_2 = l2_2.d(modifier, 1.0f)
        val measurePolicy: h2_2 = f2_2.a(r1.k_2.g(8f), n3.c_2.j, composerImpl, 6)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap: z2.m1_2 = composerImpl.l()
        val materializedModifier: n3.r_2 = wd.e_2.O(fullWidthModifier, composerImpl)
        val nodeFactory: n4.g_2 = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
        val lineHeight = 14f
        val emptyModifier = n3.o_2.a
        r1.r_2.a(rg.b_2.d0(l2_2.q(emptyModifier, 150f, lineHeight), false, null, 31), composerImpl, 0)
        if (!(1.0f > 0.0)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        r1.m_2.e(r1.n1_2(1.0f, true), composerImpl)
        r1.r_2.a(rg.b_2.d0(l2_2.q(emptyModifier, 80f, lineHeight), false, null, 31), composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope != null) {
        scope.d = { nextComposer: z2.l, _: Int ->
            DeliverySuggestItemPlaceholder(modifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Runs the given action against the hosting FragmentActivity as a keyed effect that restarts when
 * action changes.
 */
fun ActivityActionEffect(action: ActivityAction, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1784305415)
    val dirty = (if (composerImpl.f(action)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val activity: Activity? = b9.s_2.C(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context)
        val fragmentActivity: FragmentActivity? = if (activity is FragmentActivity) activity else null
        // Without a fragment activity there is nothing to run the action in.
        if (fragmentActivity == null) {
            // The early return must still register the restart scope, or this call could never
            // recompose once an activity appears.
            val earlyScope: z2.r1_2? = composerImpl.s()
            if (earlyScope != null) {
                earlyScope.d = { nextComposer: z2.l, _: Int ->
                    ActivityActionEffect(action, nextComposer, changed or 1)
                }
            }
            return
        }
        // A launcher is rebuilt when either the activity instance or the action changed, so a
        // stale activity is never reused.
        val actionChanged = (dirty and 0xe) == 4
        val invalid = composerImpl.h(fragmentActivity) or actionChanged
        var effect = composerImpl.N()
        if (invalid || effect === z2.k_2.a) {
            effect = ActivityActionLauncher(action, fragmentActivity, null, 0)
            composerImpl.n0(effect)
        }
        // Keyed on action, so the effect is cancelled and relaunched whenever action differs from
        // the previous one.
        z2.q_2.g(action, effect as Function2<Any?, Any?, Any?>, composerImpl)
    } else {
        composerImpl.V()
    }
    val scope: z2.r1_2? = composerImpl.s()
    if (scope == null) {
        return
    }
    scope.d = { nextComposer: z2.l, _: Int ->
        ActivityActionEffect(action, nextComposer, changed or 1)
    }
}
