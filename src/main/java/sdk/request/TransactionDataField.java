/*
 * Serializes an SDK transaction id together with optional transaction data. The id goes under the
 * inherited key only when isValid finds it equal to one of two constant strings. The transaction
 * data is added on its own whenever it is non-null, so the output can hold either, both or
 * neither.
 */
package sdk.request;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionDataField extends ConditionalJsonField<String> {
    private final String sdkTransactionId;
    private final String transactionData;

    public TransactionDataField(String sdkTransactionId, String transactionData) {
        super(atd.strings.StringDecoder.decode(-6198987586660L), sdkTransactionId);
        // The id is kept in its own field and is also the value passed to super, so it is what
        // isValid checks in toJson.
        this.sdkTransactionId = sdkTransactionId;

        this.transactionData = transactionData;
    }

    public String getTransactionData() {
        return transactionData;
    }

    public String getSdkTransactionId() {
        return sdkTransactionId;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        if (isValid(getValue())) {
            json.put(getKey(), getValue());
        }

        // putOpt does nothing for a null value, so absent transaction data adds no key whatever
        // the id check gave.
        json.putOpt(atd.strings.StringDecoder.decode(-6250527194212L), transactionData);

        return json;
    }

    @Override
    public boolean isValid(String value) {
        // equals is called on the constant, so a null value gives false instead of throwing.
        boolean srcReq = atd.strings.StringDecoder.decode(-6306361769060L).equals(value);
        boolean srcApp = atd.strings.StringDecoder.decode(-6319246670948L).equals(value);
        return srcReq || srcApp;
    }

    public static final String
            TYPE_CODE = atd.strings.StringDecoder.decode(-6332131572836L),
            TYPE_NAME = atd.strings.StringDecoder.decode(-6387966147684L),
            TYPE_KEY = atd.strings.StringDecoder.decode(-6439505755236L),
            TYPE_FIELD = atd.strings.StringDecoder.decode(-6495340330084L),
            TYPE_ALT = atd.strings.StringDecoder.decode(-6508225231972L),
            TYPE_SUFFIX = atd.strings.StringDecoder.decode(-6521110133860L),
            TYPE_EXTRA = atd.strings.StringDecoder.decode(-6533995035748L);

    public static final Boolean
            TYPE_FLAG = true;
}
