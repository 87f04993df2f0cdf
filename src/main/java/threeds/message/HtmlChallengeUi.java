/*
 * HTML challenge UI. It reads the ACS HTML and the optional refresh HTML from JSON, throws if
 * Base64Util.isBase64Url rejects either one, and carries both through a Parcel after the base UI
 * type. equals and hashCode extend the base versions with the two strings.
 */
package threeds.message;

import static atd.fields.ErrorDetail.MESSAGE_FIELD_NOT_BASE64URL_ENCODED;
import static atd.fields.ErrorField.ACS_HTML;
import static atd.fields.ErrorField.ACS_HTML_REFRESH;
import static sdk.errorevent.SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT;

import android.os.Parcel;
import android.os.Parcelable;

import sdk.exception.SdkException;
import atd.fields.ErrorField;
import app.holder6.Base64Util;

import java.util.Objects;

import org.json.JSONObject;

public final class HtmlChallengeUi extends ChallengeUi {
    private final String html;
    private final String htmlRefresh;

    public HtmlChallengeUi(JSONObject json) throws SdkException {
        super(json);
        ErrorField htmlField = ACS_HTML;
        // The base constructor has already read the UI type. The HTML is read and checked before
        // the refresh field, so a bad HTML is reported first.
        html = readString(json, htmlField);
        if (!Base64Util.isBase64Url(html)) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-6735858498660L),
                    DATA_ELEMENT_INVALID_FORMAT,
                    MESSAGE_FIELD_NOT_BASE64URL_ENCODED,
                    htmlField
            );
        }
        ErrorField htmlRefreshField = ACS_HTML_REFRESH;
        htmlRefresh = readOptionalString(json, htmlRefreshField);
        // A failure here names the refresh field in the exception, so the error points to it
        // rather than to ACS_HTML.
        if (!Base64Util.isBase64Url(htmlRefresh)) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-6860412550244L),
                    DATA_ELEMENT_INVALID_FORMAT,
                    MESSAGE_FIELD_NOT_BASE64URL_ENCODED,
                    htmlRefreshField
            );
        }
    }

    public String getHtml() {
        return html;
    }

    public String getHtmlRefresh() {
        return htmlRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof makes a null argument return false; super.equals then adds the exact-class
        // and UI-type checks.
        if (!(o instanceof HtmlChallengeUi)) return false;
        if (!super.equals(o)) return false;

        final HtmlChallengeUi that = (HtmlChallengeUi) o;

        if (!Objects.equals(html, that.html)) return false;
        return Objects.equals(htmlRefresh, that.htmlRefresh);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the base hash and the two strings with a multiplier of 31, using 0 for null, so
        // objects that are equal hash the same.
        result = 31 * result + (html != null ? html.hashCode() : 0);
        result = 31 * result + (htmlRefresh != null ? htmlRefresh.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor: base type code, then html, then htmlRefresh.
        super.writeToParcel(dest, flags);
        dest.writeString(html);
        dest.writeString(htmlRefresh);
    }

    public HtmlChallengeUi(Parcel in) {
        super(in);
        // Reads run after super(in) has taken the type code, in the order writeToParcel wrote
        // them. No base64url check runs on this path.
        html = in.readString();
        htmlRefresh = in.readString();
    }

    public static final Parcelable.Creator<HtmlChallengeUi> CREATOR = new Parcelable.Creator<HtmlChallengeUi>() {
        @Override
        public HtmlChallengeUi createFromParcel(Parcel source) {
            return new HtmlChallengeUi(source);
        }

        @Override
        public HtmlChallengeUi[] newArray(int size) {
            return new HtmlChallengeUi[size];
        }
    };
}
