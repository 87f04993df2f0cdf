/*
 * Field whose stored value is the enum name of ChallengeStatus.Y, written only when
 * ChallengeStatus.find returns a non-null match for it.
 */
package sdk.request;

import sdk.errorevent.ChallengeStatus;

public class EnumValueField extends ConditionalJsonField<String> {

    public EnumValueField() {
        super(atd.strings.StringDecoder.decode(-6546879937636L), ChallengeStatus.Y.name());
    }

    @Override
    public boolean isValid(String value) {
        return ChallengeStatus.find(value) != null;
    }
}
