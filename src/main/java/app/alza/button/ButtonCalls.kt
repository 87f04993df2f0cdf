package app.alza.button

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.cart.collect.runInComposer

/**
 * [ButtonVariant] in its compiled form, as the compiled Compose bodies call it: Java cannot call the value-class
 * mangled name, so the three colors come packed in longs and the caller's composer is passed in.
 */
object ButtonCalls {

    /** ButtonVariant(model, style, backgroundColor, contentColor, disabledColor, enabled, shape, fullWidth, onClick). */
    @JvmStatic
    fun ButtonVariant(
        model: ImageVariant,
        style: ButtonSize,
        backgroundColor: Long,
        contentColor: Long,
        disabledColor: Long,
        enabled: Boolean,
        shape: Shape,
        fullWidth: Boolean,
        onClick: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = runInComposer(composer) {
        app.alza.button.ButtonVariant(
            model,
            style,
            Color(backgroundColor.toULong()),
            Color(contentColor.toULong()),
            Color(disabledColor.toULong()),
            enabled,
            shape,
            fullWidth,
            onClick,
        )
    }
}
