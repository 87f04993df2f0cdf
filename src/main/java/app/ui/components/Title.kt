/*
 * Plain-string title content; toString reproduces the generated format.
 */
package app.ui.components

data class Title(val value: String) : TitleContent {

    override fun toString() = "Title(value=$value)"
}
