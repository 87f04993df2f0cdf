package cz.pridador.base.utils.form.model.response

import stdlib.SerializerAnnotation

interface Value<T> {
    /**
     * The interface constant and the Companion constant hold the same tag; both are emitted from
     * this one const (a const in an interface companion is also a static field of the interface).
     */
    companion object {
        const val TAG = "cz.pridador.base.model.Value"
    }

    /**
     * Wire names of form item types; constants differ from their strings, for example DATE is
     * "dateTime" and FORM_ARRAY is "objectArray".
     */
    object ItemType {

        const val ATTACHMENTS = "attachments"
        const val BLOB_ATTACHMENT = "blobAttachment"
        const val BOOLEAN = "boolean"
        const val DATE = "dateTime"
        const val DECIMAL = "decimal"

        /**
         * Holds only the serializer annotation for FILE (kept on getFILE$annotations); no behaviour of its own.
         */
        @SerializerAnnotation
        const val FILE = "file"

        const val FORM_ARRAY = "objectArray"
        const val INTEGER = "integer"
        const val RANGE = "range"
        const val SET = "set"
        const val STRING = "string"
        const val SUBMIT_BUTTON = "submitButton"
    }

    /**
     * Wire names refining how an item is shown or entered, independent of its item type.
     */
    object SemanticItemType {
        const val COMMON = "common"
        const val DATE = "date"
        const val EMAIL = "email"
        const val IMAGE = "image"
        const val PASSWORD = "password"
        const val PHONE = "phone"
        const val TEXT_AREA = "textArea"
    }

    /**
     * Returns one of the ItemType strings, compared as text.
     */
    val itemType: String

    val label: String?

    val name: String

    val placeholder: String?

    val semanticItemType: String?

    val validationError: String?

    val value: T?

    val isEditable: Boolean

    val isHidden: Boolean

    val isRequired: Boolean

    /**
     * Validity is reported separately from the validation error text.
     */
    val isValid: Boolean
}
