package app.theme.style

import androidx.compose.runtime.ProvidableCompositionLocal
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography

/** The text styles of the theme: the same local as [ThemeTypographyKey.typography]. */
@JvmField
val LocalTextTypography: ProvidableCompositionLocal<AlzaTextTypography> = ThemeTypographyKey.typography
