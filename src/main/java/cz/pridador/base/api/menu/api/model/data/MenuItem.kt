/*
 * Defines the closed set of menu row kinds, each a data class or object that also satisfies
 * CacheConfig by supplying a string id. Most ids join a kind prefix with the row's testTag or a
 * hash of its content, so rows of different kinds sharing a tag still get distinct ids. Rows that
 * show an icon share MenuItemWithIcon, and the selectable row can compare itself while ignoring
 * its selection state.
 */
package cz.pridador.base.api.menu.api.model.data

import app.cache.CacheConfig
import app.theme.color.MessageColor
import cz.pridador.base.utils.resource.model.data.Drawable
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.richtext.TextFormat

sealed class MenuItem : CacheConfig {
    /**
     * Every subclass inherits true here, since none overrides it.
     */
    override val allowCountedDuplicates: Boolean = true
    abstract override val id: String

    data class Title(val name: LocalizedText) : MenuItem() {
        /**
         * The id comes from the name's hashCode, so two titles with equal names produce the same
         * id.
         */
        override val id = "title-${name.hashCode()}"
    }

    data class Label(
        val text: TextFormat?,
        val textSizeInSp: Float = 16f,
    ) : MenuItem() {
        /**
         * A null text contributes 0, so a null-text label at the default size gets the id
         * "label-0-16.0".
         */
        override val id = "label-${text?.hashCode() ?: 0}-$textSizeInSp"
    }

    data class Space(val heightInDp: Int = 24) : MenuItem() {
        override val id = "space-${heightInDp}"
    }

    interface MenuItemWithIcon {
        val iconId: Drawable?
        val colorTint: MessageColor?
    }

    data class Button(
        val title: TextFormat?,
        val description: LocalizedText? = null,
        override val iconId: Drawable? = null,
        override val colorTint: MessageColor? = null,
        val onClicked: NavigationReference?,
        val isIconGoneForNull: Boolean = true,
        val tag: String? = null,
        val enabled: Boolean = true,
        val isNew: Boolean = false,
        val isTest: Boolean = false,
        val testTag: String,
    ) : MenuItem(), MenuItemWithIcon {
        /**
         * Unlike the other tagged rows, this id is the testTag itself, with no kind prefix.
         */
        override val id: String = testTag
    }

    interface Selectable<T> {
        fun equalsWithoutSelected(other: T): Boolean
    }

    data class SelectableLabelButton(
        val title: TextFormat?,
        val description: LocalizedText?,
        override val iconId: Drawable?,
        override val colorTint: MessageColor?,
        val isSelected: Boolean,
        val onClicked: NavigationReference?,
        val tag: String? = null,
        val data: Any? = null,
        val testTag: String,
    ) : MenuItem(), Selectable<SelectableLabelButton>, MenuItemWithIcon {

        override val id = "selectableLabelButton-$testTag"

        /**
         * Both sides are copied with isSelected set to false and then compared by data-class
         * equality, so two buttons that differ only in selection compare equal. The data field is
         * compared through its own equals.
         */
        override fun equalsWithoutSelected(selectableButton: SelectableLabelButton): Boolean {
            return this.copy(
                isSelected = false,
            ) == selectableButton.copy(
                isSelected = false,
            )
        }
    }

    data class LabelButton(
        val title: TextFormat?,
        val description: LocalizedText?,
        val onClicked: NavigationReference?,
        val tag: String? = null,
        val testTag: String,
    ) : MenuItem() {
        override val id = "labelButton-$testTag"
    }

    data class Switch(
        val title: TextFormat?,
        val description: LocalizedText?,
        val isChecked: Boolean,
        val onClicked: NavigationReference?,
        val tag: String? = null,
        val isLoading: Boolean = false,
        val testTag: String,
    ) : MenuItem() {
        override val id = "switch-$testTag"
    }


    data class SwitchAsButton(
        val title: TextFormat?,
        override val iconId: Drawable? = null,
        override val colorTint: MessageColor? = null,
        val onClicked: NavigationReference?,
        val isIconGoneForNull: Boolean = true,
        val tag: String? = null,
        val isChecked: Boolean,
        val testTag: String,
        val enabled: Boolean = true,
    ) : MenuItem(), MenuItemWithIcon {
        override val id = "switchAsButton-${testTag}"
    }

    /**
     * There is a single shared instance, so every retry row carries the same constant id.
     */
    data object RetryButton : MenuItem() {
        override val id = "retryButton"
    }
}
