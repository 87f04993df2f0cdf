/*
 * A mutable record of fourteen string fields that is created empty and filled by direct
 * assignment. It writes each field as a SafeParcel string under its own field id.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class StringFieldsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringFieldsParcelable> CREATOR = new ErrorKind(27);
    public String city;
    public String country;
    public String detail;
    public String email;
    public String fax;
    public String iconUrl;
    public String label;
    public String logoUrl;
    public String note;
    public String phoneNumber;
    public String postalCode;
    public String region;
    public String street;
    public String website;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids follow this write order, not declaration order: label 2, detail 3, note 4,
        // street 5, city 6, region 7, postalCode 8, country 9, phoneNumber 10, fax 11, email 12,
        // website 13, logoUrl 14, iconUrl 15. Changing any id changes the encoded form.
        int header = ResultUtils.beginObjectHeader(dest, 20293);
        ResultUtils.writeString(dest, 2, this.label);
        ResultUtils.writeString(dest, 3, this.detail);
        ResultUtils.writeString(dest, 4, this.note);
        ResultUtils.writeString(dest, 5, this.street);
        ResultUtils.writeString(dest, 6, this.city);
        ResultUtils.writeString(dest, 7, this.region);
        ResultUtils.writeString(dest, 8, this.postalCode);
        ResultUtils.writeString(dest, 9, this.country);
        ResultUtils.writeString(dest, 10, this.phoneNumber);
        ResultUtils.writeString(dest, 11, this.fax);
        ResultUtils.writeString(dest, 12, this.email);
        ResultUtils.writeString(dest, 13, this.website);
        ResultUtils.writeString(dest, 14, this.logoUrl);
        ResultUtils.writeString(dest, 15, this.iconUrl);
        ResultUtils.finishObjectHeader(dest, header);
    }

    /**
     * All fields start null until they are assigned.
     */
    public StringFieldsParcelable() {
    }
}
