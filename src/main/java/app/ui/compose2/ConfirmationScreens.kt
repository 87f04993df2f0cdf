@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText

/**
 * The confirmation dialogs' and screens' building blocks: the loading indicator drawn over a screen,
 * the dialog's confirm and dismiss buttons (the app's [Button] in its flat styles) and the dialog's
 * message text.
 *
 * Also the app's modal bottom sheet and its dialog (icon, title, content and a row of buttons).
 *
 * The compiled Compose bodies call them with the Composer and their change bits passed by hand
 * (e.g. `Spinner(null, 0, composer, 3)`: modifier, change bits, composer, default mask); those
 * forms run the composable content in the caller's composer.
 */
object ConfirmationScreens {

    /** A progress indicator centred in the space it fills. */
    @Composable
    fun Spinner(modifier: Modifier = Modifier) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /** The same indicator as [Spinner], shown while a screen's content loads. */
    @Composable
    fun showProgress(modifier: Modifier = Modifier) {
        Spinner(modifier)
    }

    /** [Spinner] for a compiled body: the modifier (null or bit 1 of [defaults] for none). */
    @JvmStatic
    fun Spinner(modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        run(composer, KEY_SPINNER) { Spinner(modifierOrDefault(modifier, defaults)) }

    /** [Spinner] laid over the screen while it loads. */
    @JvmStatic
    fun LoadingOverlay(modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        Spinner(modifier, changed, composer, defaults)

    /** [Spinner] laid over the screen while it loads. */
    @JvmStatic
    fun progressOverlay(modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        Spinner(modifier, changed, composer, defaults)

    /** [Spinner] shown while a form or dialog loads. */
    @JvmStatic
    fun progressIndicator(modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        Spinner(modifier, changed, composer, defaults)

    /** [Spinner] shown while a dialog loads. */
    @JvmStatic
    fun ProgressDialog(modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        Spinner(modifier, changed, composer, defaults)

    /** [Spinner] shown while a screen loads. */
    @JvmStatic
    fun Loading(modifier: Modifier?, changed: Int, composer: Composer, defaults: Int) =
        Spinner(modifier, changed, composer, defaults)

    /**
     * A dialog's confirm button: [text] on the app's flat primary button ([ButtonStyle.FLAT_DELETE] when the
     * action is [destructive], as for an [AlertButton]).
     */
    @Composable
    fun ConfirmButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, destructive: Boolean = false) {
        Button(
            modifier = modifier,
            onClick = onClick,
            style = if (destructive) ButtonStyle.FLAT_DELETE else ButtonStyle.FLAT_PRIMARY,
            content = OnlyText(text),
        )
    }

    /** A dialog's dismiss button: [text] on the app's flat secondary button. */
    @Composable
    fun DismissButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
        Button(modifier = modifier, onClick = onClick, style = ButtonStyle.FLAT_SECONDARY, content = OnlyText(text))
    }

    /** A dialog's message. */
    @Composable
    fun DialogText(text: String) {
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }

    /** [ConfirmButton] for a compiled body. */
    @JvmStatic
    fun showConfirmButton(
        changed: Int, text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, destructive: Boolean,
    ) = run(composer, KEY_CONFIRM) { ConfirmButton(text, { onClick() }, modifier ?: Modifier, destructive) }

    /** [ConfirmButton] for a compiled body. */
    @JvmStatic
    fun primaryButton(
        changed: Int, text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, destructive: Boolean,
    ) = showConfirmButton(changed, text, onClick, modifier, composer, destructive)

    /** [ConfirmButton] for a compiled body. */
    @JvmStatic
    fun dialogButton(
        changed: Int, text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, destructive: Boolean,
    ) = showConfirmButton(changed, text, onClick, modifier, composer, destructive)

    /** [DismissButton] for a compiled body: the modifier (null or bit 1 of [defaults] for none). */
    @JvmStatic
    fun showCancelButton(
        modifier: Modifier?, onClick: Function0<*>, text: String, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer, KEY_CANCEL) { DismissButton({ onClick() }, text, modifierOrDefault(modifier, defaults)) }

    /** [DismissButton] for a compiled body. */
    @JvmStatic
    fun secondaryButton(
        modifier: Modifier?, onClick: Function0<*>, text: String, composer: Composer, changed: Int, defaults: Int,
    ) = showCancelButton(modifier, onClick, text, composer, changed, defaults)

    /** [DismissButton] for a compiled body. */
    @JvmStatic
    fun textButton(
        modifier: Modifier?, onClick: Function0<*>, text: String, composer: Composer, changed: Int, defaults: Int,
    ) = showCancelButton(modifier, onClick, text, composer, changed, defaults)

    /** [DialogText] for a compiled body. */
    @JvmStatic
    fun showMessage(text: String, composer: Composer, changed: Int) = run(composer, KEY_TEXT) { DialogText(text) }

    /** [DialogText] for a compiled body. */
    @JvmStatic
    fun Message(text: String, composer: Composer, changed: Int) = showMessage(text, composer, changed)

    /** [DialogText] for a compiled body. */
    @JvmStatic
    fun dialogText(text: String, composer: Composer, changed: Int) = showMessage(text, composer, changed)

    /**
     * The app's modal bottom sheet: [content] in a material sheet over the screen, dismissed through
     * [onDismissRequest]. An unspecified colour or a null shape keeps the sheet's default.
     */
    @Composable
    fun BottomSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        sheetState: SheetState? = null,
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        shape: Shape? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val container = if (containerColor.isSpecified()) containerColor else BottomSheetDefaults.ContainerColor
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState ?: rememberModalBottomSheetState(),
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = container,
            contentColor = if (contentColor.isSpecified()) contentColor else contentColorFor(container),
            content = content,
        )
    }

    /**
     * [BottomSheet] for a compiled body: modifier, sheet state, dismiss action, container and content
     * colour (packed), shape, four flags the sheet does not read, the ColumnScope content, the Composer, two
     * change words and the default mask (bit 1 modifier, bits 8 and 16 the colours, bit 32 the shape).
     */
    @JvmStatic
    fun BottomSheet(
        modifier: Modifier?, sheetState: Any?, onDismissRequest: Function0<*>, containerColor: Long, contentColor: Long,
        shape: Shape?, flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean, content: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer, KEY_SHEET) {
        BottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = modifierOrDefault(modifier, defaults),
            sheetState = sheetState as? SheetState,
            containerColor = if (defaults and 8 != 0) Color.Unspecified else Color(containerColor.toULong()),
            contentColor = if (defaults and 16 != 0) Color.Unspecified else Color(contentColor.toULong()),
            shape = if (defaults and 32 != 0) null else shape,
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as? Function3<ColumnScope, Composer, Int, Any?>)?.invoke(this, currentComposer, 0)
        }
    }

    /** [BottomSheet] for a compiled body, under the name the screens with a sheet use. */
    @JvmStatic
    fun bottomSheetScaffold(
        modifier: Modifier?, sheetState: Any?, onDismissRequest: Function0<*>, containerColor: Long, contentColor: Long,
        shape: Shape?, flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean, content: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = BottomSheet(
        modifier, sheetState, onDismissRequest, containerColor, contentColor, shape, flag1, flag2, flag3, flag4,
        content, composer, changed, changed1, defaults,
    )

    /**
     * The app's dialog: [icon] and [title] over [content] (its children aligned by [horizontalAlignment]),
     * with [buttons] in a row at the end; whether a back press or a tap outside dismisses it through
     * [onDismiss] is given by the two flags (both by default, as the dialogs that pass them name them
     * explicitly only to turn them off).
     */
    @Composable
    fun DialogScreen(
        onDismiss: () -> Unit,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
        title: String?,
        icon: (@Composable () -> Unit)? = null,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        buttons: List<@Composable () -> Unit>,
        content: @Composable () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Row(horizontalArrangement = Arrangement.End) { buttons.forEach { it() } }
            },
            icon = icon,
            title = title?.let { { Text(it) } },
            text = {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = horizontalAlignment) { content() }
            },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
            ),
        )
    }

    /**
     * [DialogScreen] for a compiled body: dismiss action, the two dismiss flags, title, the icon body, the
     * content's horizontal alignment, the button bodies, the content body, the Composer, the change bits and
     * the default mask (bits 2 and 4 the flags, 16 the icon, 32 the alignment).
     */
    @JvmStatic
    fun showPopupDialog(
        onDismiss: Function0<*>, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, title: String?,
        icon: Any?, horizontalAlignment: Alignment.Horizontal?, buttons: List<*>, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = run(composer, KEY_DIALOG) {
        val iconBody = if (defaults and 16 != 0) null else icon
        DialogScreen(
            onDismiss = { onDismiss() },
            dismissOnBackPress = defaults and 2 != 0 || dismissOnBackPress,
            dismissOnClickOutside = defaults and 4 != 0 || dismissOnClickOutside,
            title = title,
            icon = iconBody?.let { body -> @Composable { invokeBody(body) } },
            horizontalAlignment = if (defaults and 32 != 0 || horizontalAlignment == null) Alignment.Start
            else horizontalAlignment,
            buttons = buttons.map { body -> @Composable { invokeBody(body) } },
            content = { invokeBody(content) },
        )
    }

    /** [showPopupDialog] under the name the sign-in dialogs use. */
    @JvmStatic
    fun dialogScreen(
        onDismiss: Function0<*>, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, title: String?,
        icon: Any?, horizontalAlignment: Alignment.Horizontal?, buttons: List<*>, content: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = showPopupDialog(
        onDismiss, dismissOnBackPress, dismissOnClickOutside, title, icon, horizontalAlignment, buttons, content,
        composer, changed, defaults,
    )

    private const val KEY_SPINNER = 0x5c1e0001
    private const val KEY_CONFIRM = 0x5c1e0002
    private const val KEY_CANCEL = 0x5c1e0003
    private const val KEY_TEXT = 0x5c1e0004
    private const val KEY_SHEET = 0x5c1e0005
    private const val KEY_DIALOG = 0x5c1e0006

    private fun Color.isSpecified(): Boolean = this != Color.Unspecified

    /** Runs a compiled composable body (a `(Composer, Int)` function) in the current composition. */
    @Composable
    private fun invokeBody(body: Any?) {
        @Suppress("UNCHECKED_CAST")
        (body as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
    }

    private fun modifierOrDefault(modifier: Modifier?, defaults: Int): Modifier =
        if (defaults and 1 != 0 || modifier == null) Modifier else modifier

    /** Runs [content] in [composer], in a group of its own, as a compiled body calls a composable. */
    internal fun run(composer: Composer, key: Int, content: @Composable () -> Unit) {
        composableLambdaInstance(key, false, content).invoke(composer, 0)
    }
}
