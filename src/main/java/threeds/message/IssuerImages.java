/*
 * Holds up to three density variants of an issuer image as Uris. readImages looks up a nested
 * object under a given field, builds an instance from it and rethrows any failure as a format
 * error naming that field. The constructor requires at least one density. Instances round-trip
 * through a Parcel as three strings in a fixed order, with null standing for a missing density.
 */
package threeds.message;

import static atd.fields.ErrorDetail.MESSAGE_FIELD_INVALID_FORMAT;
import static atd.fields.ErrorDetail.MESSAGE_ISSUER_IMAGE_NO_DENSITY_PRESENT;
import static atd.fields.ErrorField.ISSUER_IMAGE_EXTRA_HIGH;
import static atd.fields.ErrorField.ISSUER_IMAGE_HIGH;
import static atd.fields.ErrorField.ISSUER_IMAGE_MEDIUM;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import sdk.exception.SdkException;
import atd.fields.ErrorField;
import sdk.errorevent.SdkErrorInfo;

import org.json.JSONObject;

public final class IssuerImages extends FieldReader implements Parcelable {
    private final Uri mediumImage;
    private final Uri highImage;
    private final Uri extraHighImage;

    public IssuerImages(JSONObject json) throws SdkException {
        super(json);
        // Each density is read on its own with readOptionalUri; only the check below ties the
        // three together.
        mediumImage = readOptionalUri(json, ISSUER_IMAGE_MEDIUM);
        highImage = readOptionalUri(json, ISSUER_IMAGE_HIGH);
        extraHighImage = readOptionalUri(json, ISSUER_IMAGE_EXTRA_HIGH);

        // For example, an object holding only the high-density URI passes, while an object with
        // none of the three throws.
        if (mediumImage == null && highImage == null && extraHighImage == null) {
            throw new SdkException(
                    atd.strings.StringDecoder.decode(-7096635751524L),
                    SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT,
                    MESSAGE_ISSUER_IMAGE_NO_DENSITY_PRESENT
            );
        }
    }

    public static IssuerImages readImages(JSONObject json, ErrorField field) throws SdkException {
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, so either case returns null below instead of throwing.
        JSONObject imgJson = json.optJSONObject(field.getKey());
        if (imgJson != null) {
            try {
                return new IssuerImages(imgJson);
            } catch (SdkException e) {
                // The inner exception's message and detail are replaced by a generic
                // invalid-format error naming the outer field key; e is not passed on.
                throw new SdkException(
                        atd.strings.StringDecoder.decode(-6984966601828L)
                                + field.getKey(),
                        SdkErrorInfo.DATA_ELEMENT_INVALID_FORMAT,
                        MESSAGE_FIELD_INVALID_FORMAT,
                        field
                );
            }
        }
        return null;
    }

    public Uri getExtraHighImage() {
        return extraHighImage;
    }

    public Uri getHighImage() {
        return highImage;
    }

    public Uri getMediumImage() {
        return mediumImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final IssuerImages that = (IssuerImages) o;

        // Compares each Uri so that two nulls match and a single null does not.
        if (mediumImage != null ? !mediumImage.equals(that.mediumImage) : that.mediumImage != null)
            return false;
        if (highImage != null ?
                !highImage.equals(that.highImage) :
                that.highImage != null) return false;
        return extraHighImage != null ?
                extraHighImage.equals(that.extraHighImage) :
                that.extraHighImage == null;
    }

    @Override
    public int hashCode() {
        // Same null-as-0 scheme with a multiplier of 31, in the same field order equals uses.
        int result = mediumImage != null ? mediumImage.hashCode() : 0;
        result = 31 * result + (highImage != null ? highImage.hashCode() : 0);
        result = 31 * result + (extraHighImage != null ? extraHighImage.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order medium, high, extra high must match the reads in the Parcel constructor.
        writeUri(dest, mediumImage);
        writeUri(dest, highImage);
        writeUri(dest, extraHighImage);
    }

    private Uri readUri(Parcel in) {
        final String uri = in.readString();
        // A written null and an empty string both come back as null.
        return !TextUtils.isEmpty(uri) ? Uri.parse(uri) : null;
    }

    private void writeUri(Parcel dest, Uri uri) {
        if (uri != null) {
            dest.writeString(uri.toString());
        } else {
            // Writing null still takes one slot per density, so the later reads stay aligned.
            dest.writeString(null);
        }
    }

    public IssuerImages(Parcel in) {
        super(in);

        mediumImage = readUri(in);
        highImage = readUri(in);
        extraHighImage = readUri(in);
    }

    public static final Parcelable.Creator<IssuerImages> CREATOR = new Parcelable.Creator<IssuerImages>() {
        @Override
        public IssuerImages createFromParcel(Parcel source) {
            return new IssuerImages(source);
        }

        @Override
        public IssuerImages[] newArray(int size) {
            return new IssuerImages[size];
        }
    };
}
