/*
 * String field whose stored value and accepted value both come from fixed constants; toJson writes
 * it only when the stored value equals the accepted one.
 */
package sdk.request;

public class YesValueField extends StringField {
    private static final String KEY_VALUE = atd.strings.StringDecoder.decode(-5936994581604L);

    public YesValueField() {
        super(atd.strings.StringDecoder.decode(-5911224777828L));
    }

    @Override
    public boolean isValid(String value) {
        return atd.strings.StringDecoder.decode(-5924109679716L).equals(value);
    }
}
