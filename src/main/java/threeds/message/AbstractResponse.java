/*
 * Parses an incoming JSON message into a typed response. The static parse reads the message type
 * first and picks ErrorResponse or ChallengeResponse. Each subclass constructor then runs this
 * base constructor, which reads the type, version, transaction identifiers and message extensions.
 * Subclasses decide through readField how the ACS transaction id is read, and report through
 * isChallenge which kind they are. A bad field surfaces as an SdkException carrying error info and
 * detail.
 */
package threeds.message;

import static atd.fields.ErrorDetail.INVALID_MESSAGE_TYPE;
import static atd.fields.ErrorDetail.TOO_MANY_MESSAGE_EXTENSIONS;
import static atd.fields.ErrorField.ACS_TRANSACTION_ID;
import static atd.fields.ErrorField.MESSAGE_EXTENSION;
import static atd.fields.ErrorField.MESSAGE_TYPE;
import static atd.fields.ErrorField.MESSAGE_VERSION;
import static atd.fields.ErrorField.SDK_TRANSACTION_ID;
import static atd.fields.ErrorField.THREEDS_SERVER_TRANSACTION_ID;
import static sdk.errorevent.SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT;
import static sdk.errorevent.SdkErrorInfo.MESSAGE_RECEIVED_INVALID;

import sdk.exception.SdkException;
import atd.fields.ErrorField;
import atd.transaction.TransactionIdentifiers;
import sdk.errorevent.MessageType;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractResponse extends FieldReader {

    private final MessageType messageType;
    private final String messageVersion;
    private final TransactionIdentifiers transactionIds;
    private final List<MessageExtension> extensions;

    public AbstractResponse(JSONObject json) throws SdkException {
        super(json);
        messageType = MessageType.fromValue(readString(json, MESSAGE_TYPE));
        messageVersion = readString(json, MESSAGE_VERSION);
        // readField is abstract and runs here, during super construction, so an override must not
        // use subclass fields, which are not yet assigned. The fourth identifier is always null
        // for parsed responses.
        transactionIds = new TransactionIdentifiers(
                readUuidString(json, SDK_TRANSACTION_ID),
                readUuidString(json, THREEDS_SERVER_TRANSACTION_ID),
                readField(json, ACS_TRANSACTION_ID),
                null
        );

        // optJSONArray returns null when the key is absent or not an array, which leaves
        // extensions null rather than an empty list.
        JSONArray extensionsJson = json.optJSONArray(MESSAGE_EXTENSION.getKey());
        extensions = extensionsJson != null ? MessageExtension.parseAll(extensionsJson) : null;

        // The limit counts only the entries parseAll kept as objects; for example 11 object
        // entries throw, while 12 entries of which 2 are plain strings pass with 10.
        if (extensions != null && extensions.size() > 10) {
            String format = atd.strings.StringDecoder.decode(-7874024832100L);
            throw new SdkException(
                    String.format(Locale.ENGLISH, format, extensions.size()),
                    DATA_ELEMENT_INVALID_FORMAT,
                    TOO_MANY_MESSAGE_EXTENSIONS
            );
        }
    }

    /**
     * Creates a {@link ChallengeResponse} or {@link ErrorResponse} depending on the message_type.
     */
    public static AbstractResponse parse(JSONObject json) throws SdkException {
        // The type is read with a standalone FieldReader before any response object exists, so the
        // subclass can be chosen; the chosen constructor then reads it again.
        String messageType = readMessageType(json);
        switch (MessageType.fromValue(messageType)) {
            case ERROR:
                return new ErrorResponse(json);
            case CHALLENGE_RESPONSE:
                return new ChallengeResponse(json);
            default:
                // Every message type other than error and challenge response ends here and is
                // reported as an invalid received message.
                throw new SdkException(
                        atd.strings.StringDecoder.decode(-7770945616996L)
                                + messageType,
                        MESSAGE_RECEIVED_INVALID,
                        INVALID_MESSAGE_TYPE
                );
        }
    }

    /**
     * Returns the message type.
     */
    public MessageType getMessageType() {
        return messageType;
    }

    /**
     * Return the {@link TransactionIdentifiers transaction identifiers}.
     */
    public TransactionIdentifiers getTransactionIds() {
        return transactionIds;
    }

    private static String readMessageType(JSONObject json) throws SdkException {
        return new FieldReader().readString(json, MESSAGE_TYPE);
    }

    /**
     * Returns the message version as received in the message.
     */
    public String getMessageVersion() {
        return messageVersion;
    }

    /**
     * Implementations choose how the ACS transaction id is read. They are called inside this
     * class's constructor.
     */
    public abstract String readField(JSONObject json, ErrorField field) throws SdkException;

    public abstract boolean isChallenge();
}
