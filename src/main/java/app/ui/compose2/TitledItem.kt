/*
 * Extends TitleModel with a plain String title that every implementing item must supply.
 */
package app.ui.compose2

interface TitledItem : TitleModel {
    val title: String
}
