/*
 * Challenge response message. On top of the common fields it reads the ACS counter, the completion
 * indicator and the transaction status, and it parses challenge UI data only when the completion
 * indicator says a UI is present.
 */
package threeds.message;

import static atd.fields.ErrorField.ACS_COUNTER_A_TO_S;
import static atd.fields.ErrorField.CHALLENGE_COMPLETION_INDICATOR;
import static atd.fields.ErrorField.TRANSACTION_STATUS;

import sdk.exception.SdkException;
import atd.fields.ErrorField;
import sdk.errorevent.ChallengeStatus;
import sdk.errorevent.TransactionStatus;

import org.json.JSONObject;

public final class ChallengeResponse extends AbstractResponse {

    private final int counterAToS;
    private final ChallengeStatus completionIndicator;
    private final TransactionStatus transactionStatus;
    private final ChallengeUi uiData;

    public ChallengeResponse(JSONObject json) throws SdkException {
        super(json);
        counterAToS = readInt(json, ACS_COUNTER_A_TO_S);
        ErrorField audField = CHALLENGE_COMPLETION_INDICATOR;
        completionIndicator = ChallengeStatus.parse(readString(json, audField), audField);
        // The completion indicator must be parsed first because it picks the read:
        // readOptionalString when hasUi is true, readString otherwise.
        transactionStatus = TransactionStatus.fromValue(completionIndicator.hasUi()
                ? readOptionalString(json, TRANSACTION_STATUS)
                : readString(json, TRANSACTION_STATUS));
        // uiData stays null whenever hasUi is false, so callers of getUiData must handle null.
        uiData = completionIndicator.hasUi() ? ChallengeUi.parse(json) : null;
    }

    @Override
    public boolean isChallenge() {
        return true;
    }

    public int getCounterAToS() {
        return counterAToS;
    }

    public ChallengeUi getUiData() {
        return uiData;
    }

    public String getTransactionStatus() {
        return transactionStatus.getValue();
    }

    public boolean isComplete() {
        return completionIndicator.isCompleted();
    }

    @Override
    public String readField(JSONObject json, ErrorField field) throws SdkException {
        return readUuidString(json, field);
    }
}
