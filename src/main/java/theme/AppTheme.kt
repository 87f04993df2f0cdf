package theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.theme.style.LocalColorTheme
import app.theme.style.LocalThemeStyle
import app.theme.style.ThemeTypographyKey

/**
 * The app's theme around [content]: dark when the context's configuration is in night mode, light
 * otherwise. The theme style of the composition gives the Material colour scheme (built from the
 * colour theme), text styles and shapes, and the text styles that [ThemeTypographyKey] provides.
 */
@Composable
fun AppTheme(context: Context = LocalContext.current, content: @Composable () -> Unit) {
    val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    val style = LocalThemeStyle.current
    val colors = LocalColorTheme.current
    CompositionLocalProvider(ThemeTypographyKey.typography provides style.typography) {
        MaterialTheme(
            colorScheme = if (night) style.buildAlternateColors(colors) else style.buildDefaultColors(colors),
            typography = style.textStyles,
            shapes = style.shapes,
            content = content,
        )
    }
}
