/*
 * Extends the challenge content with out-of-band fields: optional additional info, an optional app
 * label and app URL, and a required continue label. After the top-level reads the constructor
 * scans the message extensions and lets each qualifying one overwrite the app label and URL, which
 * is why those two fields are not final. Only the resolved values are parceled, so unparcelling
 * does not revisit the extensions.
 */
package threeds.message;

import android.os.Parcel;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.exception.SdkException;
import atd.protocol.ErrorField;
import atd.strings.StringDecoder;

public final class OutOfBandChallenge extends ChallengeInfo {
    public static final Creator<OutOfBandChallenge> CREATOR = new Creator<OutOfBandChallenge>() {
        @Override
        public OutOfBandChallenge createFromParcel(Parcel p) {
            return new OutOfBandChallenge(p);
        }

        @Override
        public OutOfBandChallenge[] newArray(int s) {
            return new OutOfBandChallenge[s];
        }
    };
    /**
     * Version values an extension may carry; isEligibleExtension also accepts a null version.
     */
    private static final List<String> acceptedTypes = Collections.singletonList(StringDecoder.decode(-9265594236004L));
    private final String addInfo;
    private final String oobContinueLabel;
    private String oopAppLabel;
    private String oobAppUrl;

    public OutOfBandChallenge(JSONObject obj) throws SdkException {
        super(obj);

        addInfo = readOptionalString(obj, ErrorField.CHALLENGE_ADD_INFO);
        oopAppLabel = readOptionalString(obj, ErrorField.OOP_APP_LABEL);
        oobAppUrl = readOptionalString(obj, ErrorField.OOB_APP_URL);
        // Unlike the three fields above, the continue label is required.
        oobContinueLabel = readString(obj, ErrorField.OOB_CONTINUE_LABEL);

        // Must follow the top-level reads; run earlier, those reads would replace the extension's
        // values.
        parseExtensions(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All four out-of-band fields take part, on top of the ChallengeInfo comparison; hashCode
     * mixes the same four.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        OutOfBandChallenge that = (OutOfBandChallenge) o;

        if (!Objects.equals(addInfo, that.addInfo)) {
            return false;
        }
        if (!Objects.equals(oopAppLabel, that.oopAppLabel)) {
            return false;
        }
        if (!Objects.equals(oobAppUrl, that.oobAppUrl)) {
            return false;
        }
        return Objects.equals(oobContinueLabel, that.oobContinueLabel);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (addInfo != null ? addInfo.hashCode() : 0);
        result = 31 * result + (oopAppLabel != null ? oopAppLabel.hashCode() : 0);
        result = 31 * result + (oobAppUrl != null ? oobAppUrl.hashCode() : 0);
        result = 31 * result + (oobContinueLabel != null ? oobContinueLabel.hashCode() : 0);
        return result;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public String getOopAppLabel() {
        return oopAppLabel;
    }

    public String getOobAppUrl() {
        return oobAppUrl;
    }

    public String getOobContinueLabel() {
        return oobContinueLabel;
    }

    /**
     * Appends after the ChallengeInfo fields; the Parcel constructor reads the same four strings
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.addInfo);
        parcel.writeString(this.oopAppLabel);
        parcel.writeString(this.oobAppUrl);
        parcel.writeString(this.oobContinueLabel);
    }

    public OutOfBandChallenge(Parcel in) {
        super(in);
        this.addInfo = in.readString();
        this.oopAppLabel = in.readString();
        this.oobAppUrl = in.readString();
        this.oobContinueLabel = in.readString();
    }

    /**
     * An extension qualifies only when its name and id equal fixed strings and its version is null
     * or listed in acceptedTypes.
     */
    private boolean isEligibleExtension(MessageExtension messageExtension) {
        boolean nameMatch = StringDecoder.decode(-9162515020900L).equals(messageExtension.getName());
        boolean idMatch = StringDecoder.decode(-9201169726564L).equals(messageExtension.getId());
        boolean typeMatch = messageExtension.getVersion() == null || acceptedTypes.contains(messageExtension.getVersion());

        return nameMatch && idMatch && typeMatch;
    }

    // Values from a matching extension replace the top-level OOB app fields
    private void applyExtension(MessageExtension messageExtension) throws SdkException {
        // The extension data must hold a non-empty challenge-data object or readObject throws; a
        // key absent from it sets the field to null, so a qualifying extension without an app URL
        // clears a top-level URL.
        JSONObject extData = readObject(messageExtension.getData(), ErrorField.MESSAGE_EXTENSION_CHALLENGE_DATA);

        oopAppLabel = readOptionalString(extData, ErrorField.OOP_APP_LABEL);
        oobAppUrl = readOptionalString(extData, ErrorField.OOB_APP_URL);
    }

    private void parseExtensions(JSONObject inputMessage) throws SdkException {
        // optJSONArray returns null both for an absent key and for a non-array value, and either
        // case keeps the top-level values.
        JSONArray extArray = inputMessage.optJSONArray(ErrorField.MESSAGE_EXTENSION.getKey());

        if (extArray == null) {
            return;
        }

        List<MessageExtension> extensions = MessageExtension.parseAll(extArray);

        // Extensions apply in array order, so when several qualify the last one's values stay.
        for (MessageExtension ex : extensions) {
            if (isEligibleExtension(ex)) {
                applyExtension(ex);
            }
        }
    }
}
