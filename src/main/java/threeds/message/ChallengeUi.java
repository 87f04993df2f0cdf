/*
 * Base type for the UI part of a challenge response. It holds only the UI type and can travel
 * through a Parcel. parse reads the numeric ACS UI type and builds the matching subclass, each of
 * which runs this class's JSON constructor first. Parcel writes and reads must stay in step: the
 * base writes the type code, and subclasses append their own fields after it.
 */
package threeds.message;

import static atd.fields.ErrorField.ACS_UI_TYPE;

import android.os.Parcel;
import android.os.Parcelable;

import sdk.exception.SdkException;
import sdk.errorevent.UiType;

import org.json.JSONObject;

public class ChallengeUi extends FieldReader implements Parcelable {
    private final UiType uiType;

    public ChallengeUi(JSONObject json) throws SdkException {
        uiType = UiType.fromCode(readUiType(json));
    }

    public static ChallengeUi parse(JSONObject json) throws SdkException {
        int uiTypeCode = readUiType(json);
        final UiType uiType = UiType.fromCode(uiTypeCode);

        // SINGLE_SELECT and MULTI_SELECT share SelectChallengeInfo. Any UiType not listed falls
        // out of the switch to the RuntimeException below, which appends the raw code.
        switch (uiType) {
            case SINGLE_TEXT_INPUT:
                return new BasicChallengeInfo(json);
            case SINGLE_SELECT:
            case MULTI_SELECT:
                return new SelectChallengeInfo(json);
            case OUT_OF_BAND:
                return new OutOfBandChallenge(json);
            case HTML_UI:
                return new HtmlChallengeUi(json);
        }

        throw new RuntimeException(atd.strings.StringDecoder.decode(-6632779283556L) + uiTypeCode);
    }

    public UiType getUiType() {
        return uiType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a base instance never equals a subclass instance, even with the
        // same UI type.
        if (o == null || getClass() != o.getClass()) return false;

        ChallengeUi that = (ChallengeUi) o;

        return uiType == that.uiType;
    }

    @Override
    public int hashCode() {
        return uiType != null ? uiType.hashCode() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type code is written first so that subclass Parcel constructors, which call
        // super(in), read it before their own fields.
        dest.writeInt(uiType.getCode());
    }

    private static int readUiType(JSONObject json)
            throws SdkException {
        return new FieldReader().readInt(json, ACS_UI_TYPE);
    }

    public ChallengeUi(Parcel in) {
        super(in);
        try {
            // SdkException is checked and Parcelable.Creator cannot declare it, so it is rethrown
            // as a RuntimeException with the same message and cause.
            uiType = UiType.fromCode(in.readInt());
        } catch (SdkException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static final Parcelable.Creator<ChallengeUi> CREATOR = new Parcelable.Creator<ChallengeUi>() {
        @Override
        public ChallengeUi createFromParcel(Parcel source) {
            return new ChallengeUi(source);
        }

        @Override
        public ChallengeUi[] newArray(int size) {
            return new ChallengeUi[size];
        }
    };
}
