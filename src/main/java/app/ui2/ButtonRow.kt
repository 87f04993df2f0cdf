package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose2.ConfirmationScreens

/**
 * A line of heading text above a section: [title] drawn in [modifier]'s place.
 */
@Composable
fun ButtonRow(modifier: Modifier, title: String) {
    Text(text = title, modifier = modifier)
}

/** The same heading, for callers that name its text [text]. */
@Composable
fun ButtonRow(text: String, modifier: Modifier = Modifier) {
    ButtonRow(modifier = modifier, title = text)
}

/**
 * The heading in the form the compiled Compose bodies call it: the modifier (null for none), the
 * text, the Composer, the change bits and the default mask. Every name below draws the same
 * heading.
 */
object ButtonRow {

    @JvmStatic
    fun show(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        ConfirmationScreens.run(composer, KEY_HEADING) { ButtonRow(modifier = modifier ?: Modifier, title = text) }

    @JvmStatic
    fun Row(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        show(modifier, text, composer, changed, defaults)

    @JvmStatic
    fun Content(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        show(modifier, text, composer, changed, defaults)

    @JvmStatic
    fun Label(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        show(modifier, text, composer, changed, defaults)

    @JvmStatic
    fun header(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        show(modifier, text, composer, changed, defaults)

    private const val KEY_HEADING = 0x5b7e0001

    /** Runs [content] in [composer], in a group of its own, as a compiled body calls a composable. */
}
