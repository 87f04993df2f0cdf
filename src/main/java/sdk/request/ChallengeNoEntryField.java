/*
 * Request field that always writes the key challengeNoEntry with the value Y, because isValid
 * accepts every value.
 */
package sdk.request;

public class ChallengeNoEntryField extends ConditionalJsonField<String> {

    public ChallengeNoEntryField() {
        super("challengeNoEntry", "Y");
    }

    @Override
    public boolean isValid(String value) {
        return true;
    }
}
