package app.theme.color

import androidx.compose.ui.graphics.Color

/*
 * Compose colours of the theme's colour groups whose slots the Kotlin readers name: the Java
 * groups give each colour packed into a long, slot by slot.
 */

/** The border colours ([ColorTheme.getBorders]): the first three slots. */
val DurationTokensSix.primary: Color get() = Color(duration1().toULong())

val DurationTokensSix.secondary: Color get() = Color(duration2().toULong())

val DurationTokensSix.tertiary: Color get() = Color(duration3().toULong())

/** The tab colours ([ColorTheme.getTabs]): the first slot. */
val DurationSetA.primary: Color get() = Color(duration1().toULong())
