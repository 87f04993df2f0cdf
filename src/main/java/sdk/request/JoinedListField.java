/*
 * Joins a list of strings with TextUtils.join and passes the result to NonEmptyStringField. An
 * empty list joins to the empty string, which isValid there rejects, so no key is written.
 */
package sdk.request;

import android.text.TextUtils;

import java.util.List;

public class JoinedListField extends NonEmptyStringField {
    private static final String LIST_SEPARATOR = atd.strings.StringDecoder.decode(-6624189348964L);

    public JoinedListField(List<String> elements) {
        super(TextUtils.join(atd.strings.StringDecoder.decode(-6615599414372L), elements));
    }
}
