/*
 * Abstract string field with a key fixed here; each subclass supplies isValid.
 */
package sdk.request;

public abstract class StringField extends ConditionalJsonField<String> {

    public StringField(String value) {
        super(atd.strings.StringDecoder.decode(-5949879483492L), value);
    }
}
