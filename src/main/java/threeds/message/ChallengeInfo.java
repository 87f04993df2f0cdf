/*
 * Builds the shared text and image content of a challenge screen from a JSON message, on top of
 * the state the superclass constructor sets, and carries it across processes as a Parcel. The JSON
 * constructor pulls each field through the inherited required and optional readers, which throw
 * SdkException on missing or empty values. It adds two checks of its own: a label rule that
 * depends on the UI type, and a length cap on the whitelisting text. writeToParcel and the Parcel
 * constructor keep the same field order after the superclass data, and subclasses append theirs
 * after these fields.
 */
package threeds.message;

import android.os.Parcel;

import org.json.JSONObject;

import sdk.errorevent.ChallengeStatus;
import sdk.errorevent.SdkErrorInfo;
import sdk.errorevent.UiType;
import sdk.exception.SdkException;
import atd.protocol.ErrorField;
import atd.protocol.ResultCode;
import atd.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public class ChallengeInfo extends ChallengeUi {
    public static final Creator<ChallengeInfo> CREATOR = new Creator<ChallengeInfo>() {
        @Override
        public ChallengeInfo createFromParcel(Parcel p) {
            return new ChallengeInfo(p);
        }

        @Override
        public ChallengeInfo[] newArray(int size) {
            return new ChallengeInfo[size];
        }
    };
    private final String challengeHeader;
    private final String challengeText;
    private final String challengeLabel;
    /**
     * Stored in the parcel by enum constant name and restored with ChallengeStatus.fromName.
     */
    private final ChallengeStatus textIndicator;
    private final String resendInfoLabel;
    private final String whyInfoLabel;
    private final String whyInfoText;
    private final String expandInfoLabel;
    private final String expandInfoText;
    /**
     * Both images are read with IssuerImages.fromJson and travel as nested Parcelables.
     */
    private final IssuerImages issuerImage;
    private final IssuerImages psImage;
    private final String whitelistingInfoText;

    public ChallengeInfo(JSONObject obj) throws SdkException {
        // getUiType() must already hold the superclass value when the label rule below is checked.
        super(obj);

        // Header and text are required and must be non-empty, otherwise readString throws
        // SdkException and the whole message is rejected.
        challengeHeader = readString(obj, ErrorField.CHALLENGE_INFO_HEADER);
        challengeText = readString(obj, ErrorField.CHALLENGE_INFO_TEXT);

        // The label is optional only for out-of-band challenges
        if (getUiType() == UiType.OUT_OF_BAND) {
            challengeLabel = readOptionalString(obj, ErrorField.CHALLENGE_INFO_LABEL);
        } else {
            challengeLabel = readString(obj, ErrorField.CHALLENGE_INFO_LABEL);
        }

        ErrorField textIndicatorField = ErrorField.CHALLENGE_INFO_TEXT_INDICATOR;
        // The indicator key may be absent, in which case null is handed to ChallengeStatus.parse
        // together with the field for error reporting.
        textIndicator = ChallengeStatus.parse(readOptionalString(obj, textIndicatorField), textIndicatorField);
        resendInfoLabel = readOptionalString(obj, ErrorField.RESEND_INFO_LABEL);
        whyInfoLabel = readOptionalString(obj, ErrorField.WHY_INFO_LABEL);
        whyInfoText = readOptionalString(obj, ErrorField.WHY_INFO_TEXT);
        expandInfoLabel = readOptionalString(obj, ErrorField.EXPAND_INFO_LABEL);
        expandInfoText = readOptionalString(obj, ErrorField.EXPAND_INFO_TEXT);
        issuerImage = IssuerImages.fromJson(obj, ErrorField.ISSUER_IMAGE);
        psImage = IssuerImages.fromJson(obj, ErrorField.PS_IMAGE);
        ErrorField whitelistingField = ErrorField.WHITELISTING_INFO_TEXT;
        whitelistingInfoText = readOptionalString(obj, whitelistingField);

        // A null text, meaning the key was absent, skips the cap; 64 characters pass, while 65
        // throw SdkException with DATA_ELEMENT_INVALID_FORMAT and MESSAGE_FIELD_TOO_LONG naming
        // the whitelisting field.
        if (whitelistingInfoText != null && whitelistingInfoText.length() > 64) {
            throw new SdkException(StringDecoder.decode(-8866162277476L),
                    SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT, ResultCode.MESSAGE_FIELD_TOO_LONG, whitelistingField);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same runtime class and equal superclass state, then compares only header,
     * text, label, indicator and resend label; the why, expand, image and whitelisting fields are
     * not consulted.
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

        ChallengeInfo that = (ChallengeInfo) o;

        if (!Intrinsics.areEqual(challengeHeader, that.challengeHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(challengeText, that.challengeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(challengeLabel, that.challengeLabel)) {
            return false;
        }
        if (textIndicator != that.textIndicator) {
            return false;
        }
        return Intrinsics.areEqual(resendInfoLabel, that.resendInfoLabel);
    }

    public String getChallengeHeader() {
        return challengeHeader;
    }

    public String getChallengeLabel() {
        return challengeLabel;
    }

    public String getChallengeText() {
        return challengeText;
    }

    public String getExpandInfoLabel() {
        return expandInfoLabel;
    }

    public String getExpandInfoText() {
        return expandInfoText;
    }

    public IssuerImages getIssuerImage() {
        return issuerImage;
    }

    public IssuerImages getPsImage() {
        return psImage;
    }

    /**
     * Mixes the same five fields as equals with the 31 multiplier, so objects equal under equals
     * get equal hashes; a null field contributes 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (challengeHeader != null ? challengeHeader.hashCode() : 0);
        result = 31 * result + (challengeText != null ? challengeText.hashCode() : 0);
        result = 31 * result + (challengeLabel != null ? challengeLabel.hashCode() : 0);
        result = 31 * result + (textIndicator != null ? textIndicator.hashCode() : 0);
        result = 31 * result + (resendInfoLabel != null ? resendInfoLabel.hashCode() : 0);
        return result;
    }

    public String getResendInfoLabel() {
        return resendInfoLabel;
    }

    public String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    public String getWhyInfoLabel() {
        return whyInfoLabel;
    }

    public String getWhyInfoText() {
        return whyInfoText;
    }

    /**
     * Delegates to the indicator's isEnabled, so textIndicator must be non-null when this is
     * called.
     */
    public boolean isIndicatorEnabled() {
        return textIndicator.isEnabled();
    }

    /**
     * Superclass data goes first, then these fields in a fixed order that the Parcel constructor
     * reads back one for one. Reordering or adding a field here without the same change there
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeString(this.challengeHeader);
        parcel.writeString(this.challengeText);
        parcel.writeString(this.challengeLabel);
        parcel.writeString(textIndicator.name());
        parcel.writeString(this.resendInfoLabel);
        parcel.writeString(this.whyInfoLabel);
        parcel.writeString(this.whyInfoText);
        parcel.writeString(this.expandInfoLabel);
        parcel.writeString(this.expandInfoText);
        parcel.writeParcelable(issuerImage, flags);
        parcel.writeParcelable(psImage, flags);
        parcel.writeString(this.whitelistingInfoText);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order, after the superclass
     * consumes its part.
     */
    public ChallengeInfo(Parcel in) {
        super(in);
        this.challengeHeader = in.readString();
        this.challengeText = in.readString();
        this.challengeLabel = in.readString();
        this.textIndicator = ChallengeStatus.fromName(in.readString());
        // An indicator name that matches no ChallengeStatus constant aborts unparcelling with a
        // RuntimeException instead of leaving the field null.
        if (this.textIndicator == null) {
            throw new RuntimeException(StringDecoder.decode(-9068025740388L));
        }
        this.resendInfoLabel = in.readString();
        this.whyInfoLabel = in.readString();
        this.whyInfoText = in.readString();
        this.expandInfoLabel = in.readString();
        this.expandInfoText = in.readString();
        // IssuerImages' class loader is passed so the nested Parcelable can be instantiated.
        this.issuerImage = in.readParcelable(IssuerImages.class.getClassLoader());
        this.psImage = in.readParcelable(IssuerImages.class.getClassLoader());
        this.whitelistingInfoText = in.readString();
    }
}
