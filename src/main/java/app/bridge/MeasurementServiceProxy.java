/*
 * Client side of the measurement service: each call writes its arguments into a request parcel
 * from obtainData, then sends it under a fixed transaction code. Calls that return nothing use
 * transactNoReply and read nothing back. Calls with results use transactForReply, read the result
 * out of the reply parcel and then recycle it. The argument order and code number of each method
 * must match what the service side reads, or the call reaches the wrong handler or reads
 * misaligned data.
 */
package app.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.h0_2;

import java.util.List;

public final class MeasurementServiceProxy extends binder.BaseBinderProxy implements IMeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string must equal the interface name the service declares for its Binder.
        super(iBinder,"com.google.android.gms.measurement.internal.IMeasurementService",1);
    }

    public final void deleteStaleData(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        // Code 25 selects this call on the service; each method in this class uses a different
        // code.
        transactNoReply(parcel, 25);
    }

    public final BundleParcel getAppInstanceId(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        // The request reference is replaced by the reply parcel; it is recycled only after the
        // result has been read from it.
        parcel = transactForReply(parcel, 21);
        BundleParcel bundleParcel = (BundleParcel) h0_2.a(parcel, BundleParcel.CREATOR);
        parcel.recycle();
        return bundleParcel;
    }

    public final String getAppInstanceIdValue(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        parcel = transactForReply(parcel, 11);
        // readString returns null when the service wrote a null string.
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    public final List getConditionalUserProperties(String str, String str2, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        // The two strings go first and the content last, which is the order the service reads them
        // in; swapping these writes would misalign every later field.
        parcel.writeString(str);
        parcel.writeString(str2);
        h0_2.c(parcel, aternativesContent);
        parcel = transactForReply(parcel, 16);
        // createTypedArrayList returns null when the service wrote a null list instead of an empty
        // one.
        List createTypedArrayList = parcel.createTypedArrayList(ChatDetailViewModel.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public final List getConditionalUserPropertiesByOrigin(String str, String str2, String str3) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        parcel = transactForReply(parcel, 17);
        List createTypedArrayList = parcel.createTypedArrayList(ChatDetailViewModel.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public final byte[] getEventBytes(AuthorizationStateHolder authorizationStateHolder, String str) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, authorizationStateHolder);
        parcel.writeString(str);
        // Here the holder is written before the string, the reverse of
        // getConditionalUserProperties, where strings come first.
        parcel = transactForReply(parcel, 9);
        byte[] createByteArray = parcel.createByteArray();
        parcel.recycle();
        return createByteArray;
    }

    public final List getUserProperties(String str, String str2, boolean flag, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = h0_2.a;
        // The boolean is sent as an int: true becomes 1, false becomes 0.
        parcel.writeInt(flag ? 1 : 0);
        h0_2.c(parcel, aternativesContent);
        parcel = transactForReply(parcel, 14);
        // Entries are built with UserPropertyRecord.CREATOR, unlike the conditional calls, which
        // use ChatDetailViewModel.
        List createTypedArrayList = parcel.createTypedArrayList(UserPropertyRecord.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public final List getUserPropertiesFromOrigin(String str, String str2, String str3, boolean flag) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        ClassLoader classLoader = h0_2.a;
        parcel.writeInt(flag ? 1 : 0);
        parcel = transactForReply(parcel, 15);
        List createTypedArrayList = parcel.createTypedArrayList(UserPropertyRecord.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public final void onAppBackground(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 18);
    }

    public final void onAppStart(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        // Code 4 selects app start; for comparison, setUserProperty uses 2 and endSession uses 6.
        transactNoReply(parcel, 4);
    }

    public final void onSessionEnd(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 27);
    }

    public final void recordEventTime(long time, String str, String str2, String str3) throws RemoteException {
        Parcel parcel = obtainData();
        // A long comes first, then three strings; the service must read them in this order.
        parcel.writeLong(time);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        transactNoReply(parcel, 10);
    }

    public final void resetData(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 20);
    }

    public final List queryTriggerEvents(Bundle bundle, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        // The content comes before the bundle here, while setConsentBundle writes the bundle
        // first; each call's order is set by its service-side handler.
        h0_2.c(parcel, bundle);
        parcel = transactForReply(parcel, 24);
        // Each reply entry becomes a TriggerEventRecord.
        List createTypedArrayList = parcel.createTypedArrayList(TriggerEventRecord.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    public final void sendEventData(AuthorizationStateHolder authorizationStateHolder, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, authorizationStateHolder);
        h0_2.c(parcel, aternativesContent);
        // Code 1 is the lowest code this proxy uses; the holder is written before the content.
        transactNoReply(parcel, 1);
    }

    public final void setConditionalUserProperty(ChatDetailViewModel chatDetailViewModel, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, chatDetailViewModel);
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 12);
    }

    public final void setConsentBundle(Bundle bundle, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, bundle);
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 19);
    }

    public final void setUserProperty(UserPropertyRecord userPropertyRecord, AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, userPropertyRecord);
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 2);
    }

    public final void startSession(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 26);
    }

    public final void endSession(AlternativesContent aternativesContent) throws RemoteException {
        Parcel parcel = obtainData();
        h0_2.c(parcel, aternativesContent);
        transactNoReply(parcel, 6);
    }
}
