/*
 * Describes the parameters of an info popup as a closed set of serializable variants. Every
 * variant shares a title, an optional message, a style, a back-press flag and a result receiver of
 * nullable Int. Buttons for the custom variant form their own sealed family. Both sealed families
 * bypass default polymorphic serialization and hand a fixed class-to-serializer list, wrapped in a
 * lambda, to a SubclassSerializer under a fixed serial name. The companion holds the shared button
 * key and result codes.
 */
package cz.pridador.base.api.dialog.api.model

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable
import app.resource.LocalizedText
import app.marker3.CollectorScope
import polymorphic.SubclassEntry
import polymorphic.SubclassSerializer

/**
 * Any new subclass also needs an entry in the list passed to PopupParamsSerializer, as each
 * current subclass has one.
 */
@Serializable(with = InfoPopupParams.PopupParamsSerializer::class)
sealed class InfoPopupParams {
    abstract val title: LocalizedText
    /**
     * Null is allowed in every variant; a non-null value wraps either localized text or text to be
     * formatted.
     */
    abstract val message: MessageType?
    abstract val style: PopupStyle
    /**
     * Defaults to true in every variant.
     */
    abstract val dismissOnBackPress: Boolean
    /**
     * Each instance built without this argument gets its own new CollectorScope, so defaulted
     * instances never share one. Because the variants are data classes, this receiver also takes
     * part in equals and hashCode.
     */
    abstract val resultReceiver: CollectorScope<Int?>

    @Serializable
    enum class PopupStyle {
        Default,
        Info,
        Success,
        Warning,
        Error
    }

    @Serializable
    sealed class MessageType {
        @Serializable
        data class TypeStringResource(val message: LocalizedText) : MessageType()

        @Serializable
        data class TypeTextToBeFormatted(val message: TextToBeFormatted) : MessageType()
    }

    @Serializable
    data class Ok(
        override val title: LocalizedText,
        override val message: MessageType?,
        override val style: PopupStyle,
        override val dismissOnBackPress: Boolean = true,
        override val resultReceiver: CollectorScope<Int?> = CollectorScope(),
    ) : InfoPopupParams()

    /**
     * Has the same fields and defaults as Ok, so only the subtype tells the variants apart.
     */
    @Serializable
    data class YesNo(
        override val title: LocalizedText,
        override val message: MessageType?,
        override val style: PopupStyle,
        override val dismissOnBackPress: Boolean = true,
        override val resultReceiver: CollectorScope<Int?> = CollectorScope(),
    ) : InfoPopupParams()

    @Serializable
    data class OkCancel(
        override val title: LocalizedText,
        override val message: MessageType?,
        override val style: PopupStyle,
        override val dismissOnBackPress: Boolean = true,
        override val resultReceiver: CollectorScope<Int?> = CollectorScope(),
    ) : InfoPopupParams()

    @Serializable
    data class Close(
        override val title: LocalizedText,
        override val message: MessageType?,
        override val style: PopupStyle,
        override val dismissOnBackPress: Boolean = true,
        override val resultReceiver: CollectorScope<Int?> = CollectorScope(),
    ) : InfoPopupParams()

    @Serializable
    data class Cancel(
        override val title: LocalizedText,
        override val message: MessageType?,
        override val style: PopupStyle,
        override val dismissOnBackPress: Boolean = true,
        override val resultReceiver: CollectorScope<Int?> = CollectorScope(),
    ) : InfoPopupParams()

    /**
     * The required button fields come after defaulted ones. A caller that skips any default must
     * pass actionButton and cancelButton by name. Only the action button may be of any button
     * kind.
     */
    @Serializable
    data class CustomAction(
        override val title: LocalizedText,
        override val message: MessageType?,
        override val style: PopupStyle,
        override val dismissOnBackPress: Boolean = true,
        override val resultReceiver: CollectorScope<Int?> = CollectorScope(),
        val actionButton: PopupButton,
        val cancelButton: PopupButton.Tertiary,
    ) : InfoPopupParams()

    /**
     * Any new button subtype also needs an entry in the list passed to ButtonSerializer.
     */
    @Serializable(with = PopupButton.ButtonSerializer::class)
    sealed class PopupButton {
        abstract val text: LocalizedText
        /**
         * Numeric id of the button, kept separate from its kind and label.
         */
        abstract val buttonId: Int
        /**
         * Defaults to false in every button subtype, so it must be set explicitly to mark a cancel
         * button.
         */
        abstract val isCancel: Boolean

        // Picks the serializer of the concrete button subtype.
        object ButtonSerializer : SubclassSerializer<PopupButton>(
            listOf(
                SubclassEntry(Primary::class, Primary.serializer()),
                SubclassEntry(Secondary::class, Secondary.serializer()),
                SubclassEntry(Tertiary::class, Tertiary.serializer()),
                SubclassEntry(Delete::class, Delete.serializer()),
            ).let { subtypes -> { subtypes } },
            "PopupParams.Button",
        )

        @Serializable
        data class Primary(
            override val text: LocalizedText,
            override val buttonId: Int,
            override val isCancel: Boolean = false,
        ) : PopupButton()

        @Serializable
        data class Secondary(
            override val text: LocalizedText,
            override val buttonId: Int,
            override val isCancel: Boolean = false,
        ) : PopupButton()

        @Serializable
        data class Tertiary(
            override val text: LocalizedText,
            override val buttonId: Int,
            override val isCancel: Boolean = false,
        ) : PopupButton()

        @Serializable
        data class Delete(
            override val text: LocalizedText,
            override val buttonId: Int,
            override val isCancel: Boolean = false,
        ) : PopupButton()
    }

    companion object {
        /**
         * This key string matches the name of the PopupButton buttonId property.
         */
        const val BUTTON_ID = "buttonId"

        /**
         * The fixed result codes 1 and 2 are distinct, so a receiver can tell confirm from cancel.
         */
        const val CONFIRM_BUTTON = 1
        const val CANCEL_BUTTON = 2
    }

    // Picks the serializer of the concrete popup subtype.
    object PopupParamsSerializer : SubclassSerializer<InfoPopupParams>(
        listOf(
            SubclassEntry(Ok::class, Ok.serializer()),
            SubclassEntry(Cancel::class, Cancel.serializer()),
            SubclassEntry(Close::class, Close.serializer()),
            SubclassEntry(OkCancel::class, OkCancel.serializer()),
            SubclassEntry(YesNo::class, YesNo.serializer()),
            SubclassEntry(CustomAction::class, CustomAction.serializer()),
        ).let { subtypes -> { subtypes } },
        "cz.pridador.base.api.dialog.api.model.PopupParams",
    )
}
