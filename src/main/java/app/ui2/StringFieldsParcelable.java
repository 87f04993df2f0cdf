package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelio.ParcelFieldWriter;

/**
 * Fourteen independent strings, each of which may be null, written as tagged fields numbered 2 to
 * 15.
 */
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
        // Every field written between begin and finish belongs to this object. Finish must receive
        // the value that begin returned.
        int header = ParcelFieldWriter.beginObjectHeader(dest, 20293);
        // The field numbers are what CREATOR reads back, so changing or reusing one breaks
        // existing parcels. The order of the writes does not define the meaning.
        ParcelFieldWriter.writeStringField(dest, 2, this.label);
        ParcelFieldWriter.writeStringField(dest, 3, this.detail);
        ParcelFieldWriter.writeStringField(dest, 4, this.note);
        ParcelFieldWriter.writeStringField(dest, 5, this.street);
        ParcelFieldWriter.writeStringField(dest, 6, this.city);
        ParcelFieldWriter.writeStringField(dest, 7, this.region);
        ParcelFieldWriter.writeStringField(dest, 8, this.postalCode);
        ParcelFieldWriter.writeStringField(dest, 9, this.country);
        ParcelFieldWriter.writeStringField(dest, 10, this.phoneNumber);
        ParcelFieldWriter.writeStringField(dest, 11, this.fax);
        ParcelFieldWriter.writeStringField(dest, 12, this.email);
        ParcelFieldWriter.writeStringField(dest, 13, this.website);
        ParcelFieldWriter.writeStringField(dest, 14, this.logoUrl);
        ParcelFieldWriter.writeStringField(dest, 15, this.iconUrl);
        ParcelFieldWriter.finishObjectHeader(dest, header);
    }

    /**
     * Leaves every field null until it is assigned.
     */
    public StringFieldsParcelable() {
    }
}
