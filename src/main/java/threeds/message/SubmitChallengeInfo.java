/*
 * Adds a required submit label to the challenge content and is the base of BasicChallengeInfo and
 * SelectChallengeInfo. The label is read after every ChallengeInfo field and written to the parcel
 * after them, so subclasses append their data behind it.
 */
package threeds.message;

import android.os.Parcel;

import java.util.Objects;

import org.json.JSONObject;

import sdk.exception.SdkException;
import atd.protocol.ErrorField;

public class SubmitChallengeInfo extends ChallengeInfo {
    public static final Creator<SubmitChallengeInfo> CREATOR = new Creator<SubmitChallengeInfo>() {
        @Override
        public SubmitChallengeInfo createFromParcel(Parcel p) {
            return new SubmitChallengeInfo(p);
        }

        @Override
        public SubmitChallengeInfo[] newArray(int size) {
            return new SubmitChallengeInfo[size];
        }
    };
    private final String submitAuthenticationLabel;

    public SubmitChallengeInfo(JSONObject obj) throws SdkException {
        super(obj);

        // A missing or empty label rejects the whole message with SdkException, after
        // ChallengeInfo's own checks have passed.
        submitAuthenticationLabel = readString(obj, ErrorField.SUBMIT_AUTHENTICATION_LABEL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getClass check keeps a SubmitChallengeInfo from equalling a subclass instance that has
     * the same fields.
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

        SubmitChallengeInfo that = (SubmitChallengeInfo) o;

        return Objects.equals(submitAuthenticationLabel, that.submitAuthenticationLabel);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (submitAuthenticationLabel != null ? submitAuthenticationLabel.hashCode() : 0);
        return result;
    }

    public String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeString(this.submitAuthenticationLabel);
    }

    /**
     * Reads the label last, mirroring the order writeToParcel uses.
     */
    public SubmitChallengeInfo(Parcel in) {
        super(in);
        this.submitAuthenticationLabel = in.readString();
    }
}
