/*
 * Models a challenge that adds no fields of its own to SubmitChallengeInfo, so parsing,
 * validation, equality and parcel layout all come from the superclass.
 */
package threeds.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import sdk.exception.SdkException;

public final class BasicChallengeInfo extends SubmitChallengeInfo implements Parcelable {
    /**
     * A CREATOR declared here makes unparcelling return this exact type rather than the
     * superclass.
     */
    public static final Creator<BasicChallengeInfo> CREATOR = new Creator<BasicChallengeInfo>() {
        @Override
        public BasicChallengeInfo createFromParcel(Parcel p) {
            return new BasicChallengeInfo(p);
        }

        @Override
        public BasicChallengeInfo[] newArray(int size) {
            return new BasicChallengeInfo[size];
        }
    };

    public BasicChallengeInfo(JSONObject obj) throws SdkException {
        super(obj);
    }

    public BasicChallengeInfo(Parcel in) {
        super(in);
    }
}
