/*
 * Adds a required, non-empty list of selectable options to a submit challenge, parsed from a JSON
 * array of single-entry objects. The list travels in the parcel as a typed list after the
 * superclass data, and each parse error is reported as an SdkException tied to the select-info
 * field.
 */
package threeds.message;

import android.os.Parcel;

import java.util.Objects;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.errorevent.SdkErrorInfo;
import sdk.exception.SdkException;
import atd.protocol.ErrorField;
import atd.protocol.ResultCode;
import atd.strings.StringDecoder;

public final class SelectChallengeInfo extends SubmitChallengeInfo {
    public static final Creator<SelectChallengeInfo> CREATOR = new Creator<SelectChallengeInfo>() {
        @Override
        public SelectChallengeInfo createFromParcel(Parcel p) {
            return new SelectChallengeInfo(p);
        }

        @Override
        public SelectChallengeInfo[] newArray(int s) {
            return new SelectChallengeInfo[s];
        }
    };
    private final List<SelectOption> selectInfos;

    public SelectChallengeInfo(JSONObject obj) throws SdkException {
        super(obj);
        try {
            ErrorField selectInfosField = ErrorField.CHALLENGE_SELECT_INFO;
            // A missing key or a non-array value throws JSONException, as does an element
            // SelectOption.parseList cannot read; all of these are reported below as
            // MESSAGE_FIELD_INVALID_FORMAT.
            JSONArray jsonArray = obj.getJSONArray(selectInfosField.getKey());
            selectInfos = SelectOption.parseList(jsonArray);
            // An empty [] parses without error, so emptiness is checked here as
            // MESSAGE_FIELD_EMPTY; this SdkException passes through the JSONException handler.
            if (selectInfos.isEmpty()) {
                throw new SdkException(StringDecoder.decode(-9282774105188L),
                        SdkErrorInfo.DATA_ELEMENT_MISSING, ResultCode.MESSAGE_FIELD_EMPTY, selectInfosField);
            }
        } catch (JSONException e) {
            throw new SdkException(StringDecoder.decode(-9372968418404L), SdkErrorInfo.DATA_ELEMENT_MISSING,
                    ResultCode.MESSAGE_FIELD_INVALID_FORMAT, ErrorField.CHALLENGE_SELECT_INFO);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Options are compared in list order, so the same options in another order are unequal.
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

        SelectChallengeInfo that = (SelectChallengeInfo) o;
        return Objects.equals(selectInfos, that.selectInfos);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (selectInfos != null ? selectInfos.hashCode() : 0);
        return result;
    }

    public List<SelectOption> getSelectInfos() {
        return selectInfos;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Must match createTypedArrayList with SelectOption.CREATOR in the Parcel constructor.
        parcel.writeTypedList(this.selectInfos);
    }

    public SelectChallengeInfo(Parcel in) {
        super(in);
        this.selectInfos = in.createTypedArrayList(SelectOption.CREATOR);
    }
}
