/*
 * Holds a primary value, two strings and four arrays and writes them to an Android Parcel in the
 * safe-parcel layout of Google Play services. writeToParcel writes the fields between
 * ResultUtils.beginHeader and finishHeader and tags each with a field id, 1 to 7 in declaration
 * order. CREATOR provides the Parcelable.Creator used for reading.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableDetails extends AbstractSafeParcelable {

	/**
	 * Android finds this static CREATOR field by name when unparceling.
	 */
	public static final Parcelable.Creator<ParcelableDetails> CREATOR = new ParcelableDetailsCreator(18);
	public final PrimaryValue primary;
	public final String name;
	public final String label;
	public final EntryValue[] entriesA;
	public final OtherEntryValue[] entriesB;
	public final String[] tags;
	public final StringArrayParcelable[] extras;

	public ParcelableDetails(PrimaryValue primaryvalue, String name, String label, EntryValue[] entries, OtherEntryValue[] otherEntries, String[] tags, StringArrayParcelable[] extras) {
	    this.primary = primaryvalue;
	    this.name = name;
	    this.label = label;
	    this.entriesA = entries;
	    this.entriesB = otherEntries;
	    this.tags = tags;
	    this.extras = extras;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	    // The returned position must go back to finishHeader, which is called after the last field
	    // is written.
	    int i = ResultUtils.beginHeader(parcel, 20293);
	    ResultUtils.writeParcelable(parcel, 1, primary, flags);
	    ResultUtils.writeString(parcel, 2, name);
	    ResultUtils.writeString(parcel, 3, label);
	    // Typed arrays get flags passed on, so each element writes itself with the same parcel
	    // flags.
	    ResultUtils.writeTypedArray(parcel, 4, entriesA, flags);
	    ResultUtils.writeTypedArray(parcel, 5, entriesB, flags);
	    ResultUtils.writeStringArray(parcel, 6,tags);
	    ResultUtils.writeTypedArray(parcel, 7, extras, flags);
	    ResultUtils.finishHeader(parcel, i);
	}
}
