package app.ui.components

import app.compose.lambda.ComposeContentLambda
import app.productdetail.ui.OrderRefundOptionComposable
import app.productdetail.ui.SwitchedComposableLambda
import app.theme.color.ColorTheme
import app.theme.style.AbstractThemeStyle
import app.theme.style.AccountTheme
import app.theme.style.ThemeStyleLocals
import complaint.guide.ui.ScreenContent
import p5.v_2
import app.cart.collect.cd_2
import app.cart.collect.ed_2
import app.cart.collect.oc_2
import app.cart.collect.q3_2

/**
 * Builds the time-picker color set from the theme, using the default color for any slot the theme
 * leaves unspecified (16L), then hands it to cd_2.j.
 */
fun DialogColors(state: ed_2, modifier: n3.r_2, composer: z2.l, changed: Int) {
    val composer2 = composer as z2.p_2
    composer2.e0(1078297619)
    // Bit 48 marks the modifier as static, so only the state argument's change bits decide whether
    // this group can be skipped.
    val dirty = changed or (if (composer2.h(state)) 4 else 2) or 48
    val finalModifier: n3.r_2
    // Skipped entirely when nothing changed; the else branch keeps the previous modifier for the
    // restart lambda.
    if (composer2.S(dirty and 1, dirty and 19 != 18)) {
        val theme = (composer2.j(AccountTheme.localColorTheme) as ColorTheme).spacing()
        val defaultColors = u2.z_2.v(composer2.j(u2.j2_2.a) as u2.i2_2)

        val clockDial = theme.clockDialColor()
        // 16L is treated as the unspecified color, so the theme value wins only when it is set.
        val clockDialColor = if (clockDial == 16L) defaultColors.a else clockDial

        val selector = theme.selectorColor()
        val selectorColor = if (selector == 16L) defaultColors.b else selector

        val container = theme.containerColor()
        val containerColor = if (container == 16L) defaultColors.c else container

        val periodBorder = theme.periodSelectorBorderColor()
        val periodBorderColor = if (periodBorder == 16L) defaultColors.d else periodBorder

        val clockDialSelected = theme.clockDialSelectedContentColor()
        val clockDialSelectedColor = if (clockDialSelected == 16L) defaultColors.e else clockDialSelected

        // Same fixed color for every slot the theme doesn't provide
        val fixedColor = u3.w_2.h
        // fixedColor is one shared constant, so the four slots using it either all fall back to
        // defaults or all take it.
        val clockDialUnselectedColor = if (fixedColor == 16L) defaultColors.f else fixedColor

        val periodSelectedContainer = theme.periodSelectorSelectedContainerColor()
        val periodSelectedContainerColor = if (periodSelectedContainer == 16L) defaultColors.g else periodSelectedContainer

        val periodUnselectedContainerColor = if (fixedColor == 16L) defaultColors.h else fixedColor

        val periodSelectedContent = theme.periodSelectorSelectedContentColor()
        val periodSelectedContentColor = if (periodSelectedContent == 16L) defaultColors.i else periodSelectedContent

        val periodUnselectedContent = theme.periodSelectorUnselectedContentColor()
        val periodUnselectedContentColor = if (periodUnselectedContent == 16L) defaultColors.j else periodUnselectedContent

        val timeSelectedContainer = theme.timeSelectorSelectedContainerColor()
        val timeSelectedContainerColor = if (timeSelectedContainer == 16L) defaultColors.k else timeSelectedContainer

        val timeUnselectedContainer = theme.timeSelectorUnselectedContainerColor()
        val timeUnselectedContainerColor = if (timeUnselectedContainer == 16L) defaultColors.l else timeUnselectedContainer

        val timeSelectedContentColor = if (fixedColor == 16L) defaultColors.m else fixedColor

        val timeUnselectedContentColor = if (fixedColor == 16L) defaultColors.n else fixedColor

        cd_2.j(
            state,
            oc_2(
                clockDialColor,
                selectorColor,
                containerColor,
                periodBorderColor,
                clockDialSelectedColor,
                clockDialUnselectedColor,
                periodSelectedContainerColor,
                periodUnselectedContainerColor,
                periodSelectedContentColor,
                periodUnselectedContentColor,
                timeSelectedContainerColor,
                timeUnselectedContainerColor,
                timeSelectedContentColor,
                timeUnselectedContentColor,
            ),
            0,
            composer2,
            dirty and 126
        )
        // On the executed path the modifier argument is replaced by the empty modifier n3.o_2.a,
        // so any caller modifier is not passed on.
        finalModifier = n3.o_2.a
    } else {
        composer2.V()
        finalModifier = modifier
    }
    val endRestartGroup = composer2.s()

    // Registers how to re-run this composable on recomposition, with the same state, modifier and
    // change flags.
    endRestartGroup?.d = ComposeContentLambda(state, finalModifier, changed, 24)
    return
}

/**
 * Dialog with confirm and dismiss buttons styled from the account theme; the body is ScreenContent
 * bound to state.
 */
fun DialogWithButtons(onDismissRequest: () -> Unit, modifier: n3.r_2, state: ed_2, onConfirmButtonClick: () -> Unit, onDismissButtonClick: () -> Unit, composer: z2.l, changed: Int) {
    val composer2 = composer as z2.p_2
    composer2.e0(1436775147)
    // Each parameter contributes 2 bits: 4/2 style means changed/unchanged, checked only when the
    // caller did not already supply the bits.
    val dirty = (if (changed and 6 == 0) (if (composer2.h(onDismissRequest)) 4 else 2) or changed else changed) or 48 or (if (changed and 384 == 0) (if (composer2.h(state)) 256 else 128) else 0) or (if (changed and 3072 == 0) (if (composer2.h(onConfirmButtonClick)) 2048 else 1024) else 0) or (if (changed and 24576 == 0) (if (composer2.h(onDismissButtonClick)) 16384 else 8192) else 0) or 1769472
    val finalModifier: n3.r_2
    // 599187 masks every parameter's change bits; equal to 599186 means all are unchanged, so the
    // body can be skipped.
    if (composer2.S(dirty and 1, dirty and 599187 != 599186)) {
        val colorTheme = (composer2.j(AccountTheme.localColorTheme) as ColorTheme).spacing()
        val buttons = (composer2.j(ThemeStyleLocals.localThemeStyle) as AbstractThemeStyle).getButtons()
        finalModifier = n3.o_2.a
        // The three lambda keys are fixed group ids and must stay stable so remembered state
        // inside each slot survives recomposition.
        DialogFrame(onDismissRequest, h3.h_2.e(-2043938340, TimePickerButtonsLambda(onConfirmButtonClick, colorTheme, buttons, 0), composer2), finalModifier, h3.h_2.e(-1920656674, TimePickerButtonsLambda(onDismissButtonClick, colorTheme, buttons, 1), composer2), 0.0f, null, h3.h_2.e(538964977, ScreenContent(17, state), composer2), composer2, (dirty and 14) or 1575984 or (dirty shl 3 and 896))
    } else {
        composer2.V()
        finalModifier = modifier
    }
    val endRestartGroup = composer2.s()

    // Restart lambda replays the call with the original arguments so recomposition reaches the
    // same dialog.
    endRestartGroup?.d = OrderRefundOptionComposable(onDismissRequest, finalModifier, state, onConfirmButtonClick, onDismissButtonClick, changed, 11)
    return
}

/**
 * Generic dialog shell; maxWidth and shape are defaulted here when the caller does not provide
 * them.
 */
fun DialogFrame(onDismissRequest: () -> Unit, content: h3.g_2, modifier: n3.r_2, buttons: (z2.l, Int) -> Any?, maxWidth: Float, shape: v_2?, title: h3.g_2, composer: z2.l, changed: Int) {
    val dialogContent = composer as z2.p_2
    dialogContent.e0(-1300181110)
    // Bits 24576 (maxWidth) are forced to "unchanged" and 196608 marks shape as default, so those
    // two never trigger recomposition on their own.
    val dirty = changed or (if (changed and 6 == 0) if (dialogContent.h(onDismissRequest)) 4 else 2 else 0) or (if (changed and 48 == 0) (if (dialogContent.h(content)) 32 else 16) else 0) or (if (changed and 384 == 0) (if (dialogContent.f(modifier)) 256 else 128) else 0) or (if (changed and 3072 == 0) (if (dialogContent.h(buttons)) 2048 else 1024) else 0) or (if (changed and 24576 == 0) 8192 else 0) or 196608 or (if (changed and 1572864 == 0) if (dialogContent.h(title)) 1048576 else 524288 else 0)
    var currentMaxWidth = maxWidth
    var currentShape = shape
    if (dialogContent.S(dirty and 1, dirty and 599187 != 599186)) {
        dialogContent.X()
        val defaultedShape: v_2?
        val defaultsDirty: Int
        // When defaults were already computed in a previous pass and the call is not the first
        // composition, the stored shape is reused instead of recomputed.
        if (changed and 1 != 0 && !dialogContent.A()) {
            defaultedShape = currentShape
            dialogContent.V()
            // Clears the maxWidth change bits since its value now comes from the default, not the
            // caller.
            defaultsDirty = dirty and 57344.inv()
        } else {
            // Default path: maxWidth and shape are replaced with theme defaults, ignoring the
            // passed values.
            currentMaxWidth = u2.e3_2.c
            defaultedShape = v_2(3)
            defaultsDirty = dirty and 57344.inv()
        }
        // Closes the defaults section opened by X(); must pair with it before the dialog body
        // composes.
        dialogContent.r()
        u2.j_2.d(onDismissRequest, r1.l2_2.w(modifier, 3), defaultedShape, h3.h_2.e(1799730064, SwitchedComposableLambda(modifier, currentMaxWidth, title, buttons, content), dialogContent), dialogContent, 3072 or (defaultsDirty and 14) or (defaultsDirty shr 9 and 896), 0)
        currentShape = defaultedShape
    } else {
        dialogContent.V()
    }
    val endRestartGroup = dialogContent.s()

    // Stores the resolved maxWidth and shape so a restart reuses the defaulted values.
    endRestartGroup?.d = q3_2(onDismissRequest, content, modifier, buttons, currentMaxWidth, currentShape, title, changed)
    return
}
