package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether a destination should render only its content (for example inside a host that already
 * draws the sheet or dialog frame) instead of its whole screen. Nothing sets it by default, so a
 * destination renders its full screen unless a host provides true.
 */
val LocalRenderContentOnly = staticCompositionLocalOf { false }
