package gms.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.ChannelInfo;

import java.util.ArrayList;

import parcelread.LazyUtils;

public final class ModuleRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = LazyUtils.readHeader(parcel);
        ArrayList modules = null;
        boolean forceInstall = false;
        String packageName = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int elementSize = parcel.readInt();
            switch ((char) elementSize) {
                case '\u0001':
                    modules = LazyUtils.readTypedList(parcel, elementSize, ChannelInfo.CREATOR);
                    break;
                case '\u0002':
                    forceInstall = LazyUtils.readBoolean(parcel, elementSize);
                    break;
                case '\u0003':
                    packageName = LazyUtils.readString(parcel, elementSize);
                    break;
                case '\u0004':
                    label = LazyUtils.readString(parcel, elementSize);
                    break;
                default:
                    LazyUtils.skipUnknownField(parcel, elementSize);
            }
        }
        LazyUtils.skipToEnd(parcel, end);
        return new ModuleRequest(modules, forceInstall, packageName, label);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleRequest[i];
    }
}
