/*
 * Composable pieces of a time-picker dialog. DialogWithButtons reads the theme colors and button
 * style. It wraps the confirm and dismiss actions in TimePickerButtonsLambda and the picker state
 * in ScreenContent, then hands them to DialogFrame. DialogFrame resolves its width and shape
 * defaults and passes everything to u2.j_2.d. DialogColors maps theme colors onto fourteen picker
 * color slots, falling back to defaults. Each function computes change flags, runs or skips its
 * body, then registers a restart lambda.
 */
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
import androidx.compose.material3.TimePickerState
import app.cart.collect.oc_2
import app.cart.collect.q3_2
import androidx.compose.foundation.layout.wrapContentHeight

fun DialogColors(state: TimePickerState, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(1078297619)
    // Bit 4 marks a changed state, bit 2 an unchanged one, and 48 is always set. Example with
    // changed 0: an unchanged state gives 50, and 50 and 19 is 18, so the body may be skipped. A
    // changed state gives 52, and 52 and 19 is 16, so the body runs.
    val dirty = changed or (if (composer2.changedInstance(state)) 4 else 2) or 48
    val finalModifier: androidx.compose.ui.Modifier
    if (composer2.shouldExecute(dirty and 19 != 18, dirty and 1)) {
        // Every theme color below comes from the object spacing() returns, not from ColorTheme
        // itself.
        val theme = (composer2.consume(AccountTheme.localColorTheme) as ColorTheme).spacing()
        val defaultColors = u2.z_2.v(composer2.consume(u2.j2_2.a) as u2.i2_2)

        val clockDial = theme.clockDialColor()
        // Each slot takes the theme value unless it equals 16L; then the matching default field is
        // used, a through n in slot order.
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
        val fixedColor = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        // Four slots read fixedColor instead of the theme: clock-dial unselected, period
        // unselected container, and time selected and unselected content. They fall back to
        // defaults f, h, m and n only when fixedColor equals 16L.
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
        // After a run the restart lambda gets the plain Modifier companion; after a skip it gets
        // the caller's modifier.
        finalModifier = androidx.compose.ui.Modifier.Companion
    } else {
        composer2.skipToGroupEnd()
        finalModifier = modifier
    }
    val endRestartGroup = composer2.endRestartGroup()

    // endRestartGroup returns null when no restart scope is needed, and then no callback is
    // registered.
    endRestartGroup?.updateScope(ComposeContentLambda(state, finalModifier, changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
    return
}

fun DialogWithButtons(onDismissRequest: () -> Unit, modifier: androidx.compose.ui.Modifier, state: TimePickerState, onConfirmButtonClick: () -> Unit, onDismissButtonClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(1436775147)
    // Each parameter has its own bit slot. If the caller left that slot 0, the argument is
    // compared and sets the higher bit when changed or the lower bit when equal. Example: with
    // changed 0, a new onConfirmButtonClick adds 2048 and an equal one adds 1024. 1769472 is
    // always added.
    val dirty = (if (changed and 6 == 0) (if (composer2.changedInstance(onDismissRequest)) 4 else 2) or changed else changed) or (if (changed and 48 == 0) (if (composer2.changed(modifier)) 32 else 16) else 0) or (if (changed and 384 == 0) (if (composer2.changedInstance(state)) 256 else 128) else 0) or (if (changed and 3072 == 0) (if (composer2.changedInstance(onConfirmButtonClick)) 2048 else 1024) else 0) or (if (changed and 24576 == 0) (if (composer2.changedInstance(onDismissButtonClick)) 16384 else 8192) else 0) or 1769472
    val finalModifier: androidx.compose.ui.Modifier
    if (composer2.shouldExecute(dirty and 599187 != 599186, dirty and 1)) {
        val colorTheme = (composer2.consume(AccountTheme.localColorTheme) as ColorTheme).spacing()
        val buttons = (composer2.consume(ThemeStyleLocals.localThemeStyle) as AbstractThemeStyle).getButtons()
        finalModifier = modifier
        // The confirm lambda becomes DialogFrame's content, the dismiss lambda its buttons, and
        // ScreenContent(17, state) its title. The 0f width and null shape are replaced inside
        // DialogFrame, because every flag term sent here is even, so bit 1 is clear and its
        // defaults branch runs.
        DialogFrame(onDismissRequest, androidx.compose.runtime.internal.composableLambda(composer2, -2043938340, true, TimePickerButtonsLambda(onConfirmButtonClick, colorTheme, buttons, 0)), finalModifier, androidx.compose.runtime.internal.composableLambda(composer2, -1920656674, true, TimePickerButtonsLambda(onDismissButtonClick, colorTheme, buttons, 1)), 0.0f, null, androidx.compose.runtime.internal.composableLambda(composer2, 538964977, true, ScreenContent(17, state)), composer2, (dirty and 14) or 1575984 or (dirty shl 3 and 896))
    } else {
        composer2.skipToGroupEnd()
        finalModifier = modifier
    }
    val endRestartGroup = composer2.endRestartGroup()

    // Unlike DialogColors, this restart lambda always receives the caller's modifier.
    endRestartGroup?.updateScope(OrderRefundOptionComposable(onDismissRequest, finalModifier, state, onConfirmButtonClick, onDismissButtonClick, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
    return
}

/**
 * maxWidth and shape are kept only when changed has bit 1 set and the composer's defaults are
 * still valid; otherwise u2.e3_2.c and v_2(3) replace them.
 */
fun DialogFrame(onDismissRequest: () -> Unit, content: androidx.compose.runtime.internal.ComposableLambda, modifier: androidx.compose.ui.Modifier, buttons: (androidx.compose.runtime.Composer, Int) -> Any?, maxWidth: Float, shape: v_2?, title: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    val dialogContent = composer as androidx.compose.runtime.Composer
    dialogContent.startRestartGroup(-1300181110)
    // Unlike the other arguments, maxWidth and shape are never compared through changed or
    // changedInstance; their slots get constants.
    val dirty = changed or (if (changed and 6 == 0) if (dialogContent.changedInstance(onDismissRequest)) 4 else 2 else 0) or (if (changed and 48 == 0) (if (dialogContent.changedInstance(content)) 32 else 16) else 0) or (if (changed and 384 == 0) (if (dialogContent.changed(modifier)) 256 else 128) else 0) or (if (changed and 3072 == 0) (if (dialogContent.changedInstance(buttons)) 2048 else 1024) else 0) or (if (changed and 24576 == 0) 8192 else 0) or 196608 or (if (changed and 1572864 == 0) if (dialogContent.changedInstance(title)) 1048576 else 524288 else 0)
    var currentMaxWidth = maxWidth
    var currentShape = shape
    if (dialogContent.shouldExecute(dirty and 599187 != 599186, dirty and 1)) {
        dialogContent.startDefaults()
        val defaultedShape: v_2?
        val defaultsDirty: Int
        // In this branch the given width and shape are kept, and the rest of the defaults group is
        // skipped.
        if (changed and 1 != 0 && !dialogContent.defaultsInvalid) {
            defaultedShape = currentShape
            dialogContent.skipToGroupEnd()
            defaultsDirty = dirty and 57344.inv()
        } else {
            currentMaxWidth = u2.e3_2.c
            defaultedShape = v_2(3)
            defaultsDirty = dirty and 57344.inv()
        }
        dialogContent.endDefaults()
        // The modifier is used twice: wrapped with wrapContentHeight for the outer call, and
        // passed unchanged into SwitchedComposableLambda with the resolved width, title, buttons
        // and content.
        u2.j_2.d(onDismissRequest, modifier.wrapContentHeight(), defaultedShape, androidx.compose.runtime.internal.composableLambda(dialogContent, 1799730064, true, SwitchedComposableLambda(modifier, currentMaxWidth, title, buttons, content)), dialogContent, 3072 or (defaultsDirty and 14) or (defaultsDirty shr 9 and 896), 0)
        // Stored so the restart lambda receives the resolved shape; currentMaxWidth was already
        // overwritten on the defaults branch.
        currentShape = defaultedShape
    } else {
        dialogContent.skipToGroupEnd()
    }
    val endRestartGroup = dialogContent.endRestartGroup()

    endRestartGroup?.updateScope(q3_2(onDismissRequest, content, modifier, buttons, currentMaxWidth, currentShape, title, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    return
}
