/*
 * Parcelable with an int code, two booleans and two more ints, written as fields 1 to 5.
 * StateHolder keeps the latest record and uses code to decide whether a new one replaces it.
 */
package auth.internal.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class SettingsRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsRecord> CREATOR = new ParcelCreator(16);
    public final int code;
    public final boolean enabled;
    public final boolean verified;
    public final int limit;
    public final int timeoutSeconds;

    /**
     * No range is checked, so any values, negatives included, are stored as given.
     */
    public SettingsRecord(int code, boolean enabled, boolean verified, int limit, int timeoutSeconds) {
        this.code = code;
        this.enabled = enabled;
        this.verified = verified;
        this.limit = limit;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(dest, 20293);
        ResultUtils.writeFieldHeader(dest, 1, 4);
        dest.writeInt(code);
        ResultUtils.writeFieldHeader(dest, 2, 4);
        // Booleans are written as ints, 1 or 0, under the same size-4 field header as the int
        // fields.
        dest.writeInt(enabled ? 1 : 0);
        ResultUtils.writeFieldHeader(dest, 3, 4);
        dest.writeInt(verified ? 1 : 0);
        ResultUtils.writeFieldHeader(dest, 4, 4);
        dest.writeInt(limit);
        ResultUtils.writeFieldHeader(dest, 5, 4);
        dest.writeInt(timeoutSeconds);
        ResultUtils.finishObjectHeader(dest, beginObjectHeader);
    }
}
