package gms.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList modules = null;
        boolean forceInstall = false;
        String packageName = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int elementSize = parcel.readInt();
            switch ((char) elementSize) {
                case '\u0001':
                    modules = SafeParcelReader.createTypedList(parcel, elementSize, Feature.CREATOR);
                    break;
                case '\u0002':
                    forceInstall = SafeParcelReader.readBoolean(parcel, elementSize);
                    break;
                case '\u0003':
                    packageName = SafeParcelReader.createString(parcel, elementSize);
                    break;
                case '\u0004':
                    label = SafeParcelReader.createString(parcel, elementSize);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, elementSize);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleRequest(modules, forceInstall, packageName, label);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleRequest[i];
    }
}
