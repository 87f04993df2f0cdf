package app.cart.collect

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * compose-foundation-layout functions in their compiled form, as the compiled Compose bodies call them: the
 * caller's composer is passed in (Kotlin cannot pass it to a @Composable function by hand).
 */
object LayoutCalls {

    /** WindowInsets.asPaddingValues() (WindowInsetsKt.asPaddingValues(WindowInsets, Composer, int)). */
    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues = runInComposer(composer) { insets.asPaddingValues() }
}
