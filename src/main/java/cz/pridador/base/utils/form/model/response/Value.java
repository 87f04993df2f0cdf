package cz.pridador.base.utils.form.model.response;

import stdlib.SerializerAnnotation;

public interface Value<T> {
    /**
     * The interface constant and the Companion constant hold the same tag; changing one without
     * the other lets them diverge.
     */
    String TAG = "cz.pridador.base.model.Value";
    public static final Companion COMPANION = Companion.$$INSTANCE;

    public final class Companion {
        public static final String TAG = "cz.pridador.base.model.Value";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * Wire names of form item types; constants differ from their strings, for example DATE is
     * "dateTime" and FORM_ARRAY is "objectArray".
     */
    public final class ItemType {

        public static final String ATTACHMENTS = "attachments";
        public static final String BLOB_ATTACHMENT = "blobAttachment";
        public static final String BOOLEAN = "boolean";
        public static final String DATE = "dateTime";
        public static final String DECIMAL = "decimal";

        public static final String FILE = "file";

        public static final String FORM_ARRAY = "objectArray";
        public static final ItemType INSTANCE = new ItemType();
        public static final String INTEGER = "integer";
        public static final String RANGE = "range";
        public static final String SET = "set";
        public static final String STRING = "string";
        public static final String SUBMIT_BUTTON = "submitButton";

        private ItemType() {
        }

        /**
         * Holds only the serializer annotation for FILE; the method has no behaviour of its own.
         */
        @SerializerAnnotation
        public static void getFILE$annotations() {
        }
    }

    /**
     * Wire names refining how an item is shown or entered, independent of its item type.
     */
    public final class SemanticItemType {
        public static final String COMMON = "common";
        public static final String DATE = "date";
        public static final String EMAIL = "email";
        public static final String IMAGE = "image";
        public static final SemanticItemType INSTANCE = new SemanticItemType();
        public static final String PASSWORD = "password";
        public static final String PHONE = "phone";
        public static final String TEXT_AREA = "textArea";

        private SemanticItemType() {
        }
    }

    /**
     * Returns one of the ItemType strings, compared as text.
     */
    String getItemType();

    String getLabel();

    String getName();

    String getPlaceholder();

    String getSemanticItemType();

    String getValidationError();

    T getValue();

    boolean isEditable();

    boolean isHidden();

    boolean isRequired();

    /**
     * Validity is reported separately from the validation error text.
     */
    boolean isValid();
}
