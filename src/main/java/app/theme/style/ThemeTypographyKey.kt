package app.theme.style

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography

/**
 * Holder of the text styles of the theme. The callers name the one composition local of the
 * [AlzaTextTypography] under several names; all of them are [typography].
 */
object ThemeTypographyKey {
    /** No default: the theme root must provide the text styles. */
    @JvmField
    val typography: ProvidableCompositionLocal<AlzaTextTypography> =
        staticCompositionLocalOf { error("No text typography provided") }

    @JvmField
    val localTypography: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val Typography: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val LOCAL: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val local: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val KEY: ProvidableCompositionLocal<AlzaTextTypography> = typography

    @JvmField
    val LocalAlzaTypography: ProvidableCompositionLocal<AlzaTextTypography> = typography

    /**
     * The base text styles of the theme, one per [AlzaTextTypography] slot: headlines 24, 20, 18 and
     * 16 sp, body 16 and 14 sp, each in the weight its name gives. The theme styles resize them.
     */
    @JvmField
    val headline1Medium: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val headline1Bold: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val headline2Medium: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val headline2Bold: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val headline3Medium: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val headline3Bold: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val headline4Medium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val headline4Bold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val body1Regular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

    @JvmField
    val body1Medium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val body1Bold: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    @JvmField
    val body2Regular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    @JvmField
    val body2Medium: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    @JvmField
    val body2Bold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
    /** The Material text styles the theme styles start from. */
    @JvmField
    val materialTypography: Typography = Typography()

    /** The text styles of the current composition. */
    val current: AlzaTextTypography
        @Composable
        @ReadOnlyComposable
        get() = typography.current
}
