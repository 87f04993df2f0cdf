package app.richtext

import app.theme.color.MessageColor

// Theme colors used as text backgrounds
object ThemeColorSelector {
    /**
     * Both colors take the 100 shade of the theme palette.
     */
    val RED = MessageColor { red100 }
    val GREEN = MessageColor { green100 }
}
