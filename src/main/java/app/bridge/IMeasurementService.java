/*
 * Declares the remote calls a measurement service accepts, each of which can fail with
 * RemoteException when the Binder call to the other process fails. MeasurementServiceProxy
 * implements it by turning every method into one Binder transaction with its own code number. Most
 * calls carry an AlternativesContent argument. Methods returning List use raw types, and the proxy
 * fills them from the reply parcel with a fixed element type.
 */
package app.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void deleteStaleData(AlternativesContent aternativesContent) throws RemoteException;

    BundleParcel getAppInstanceId(AlternativesContent aternativesContent) throws RemoteException;

    String getAppInstanceIdValue(AlternativesContent aternativesContent) throws RemoteException;

    /**
     * The proxy fills this list with ChatDetailViewModel entries read from the reply.
     */
    List getConditionalUserProperties(String str, String str2, AlternativesContent aternativesContent) throws RemoteException;

    List getConditionalUserPropertiesByOrigin(String str, String str2, String str3) throws RemoteException;

    /**
     * Returns the raw bytes from the reply; the proxy passes on whatever the reply holds,
     * including null.
     */
    byte[] getEventBytes(AuthorizationStateHolder authorizationStateHolder, String str) throws RemoteException;

    /**
     * The proxy fills this list with UserPropertyRecord entries.
     */
    List getUserProperties(String str, String str2, boolean flag, AlternativesContent aternativesContent) throws RemoteException;

    List getUserPropertiesFromOrigin(String str, String str2, String str3, boolean flag) throws RemoteException;

    void onAppBackground(AlternativesContent aternativesContent) throws RemoteException;

    void onAppStart(AlternativesContent aternativesContent) throws RemoteException;

    void onSessionEnd(AlternativesContent aternativesContent) throws RemoteException;

    /**
     * Carries no AlternativesContent: only a timestamp and three strings, in that order.
     */
    void recordEventTime(long time, String str, String str2, String str3) throws RemoteException;

    void resetData(AlternativesContent aternativesContent) throws RemoteException;

    /**
     * The proxy fills this list with TriggerEventRecord entries.
     */
    List queryTriggerEvents(Bundle bundle, AlternativesContent aternativesContent) throws RemoteException;

    void sendEventData(AuthorizationStateHolder authorizationStateHolder, AlternativesContent aternativesContent) throws RemoteException;

    void setConditionalUserProperty(ChatDetailViewModel chatDetailViewModel, AlternativesContent aternativesContent) throws RemoteException;

    void setConsentBundle(Bundle bundle, AlternativesContent aternativesContent) throws RemoteException;

    void setUserProperty(UserPropertyRecord userPropertyRecord, AlternativesContent aternativesContent) throws RemoteException;

    void startSession(AlternativesContent aternativesContent) throws RemoteException;

    void endSession(AlternativesContent aternativesContent) throws RemoteException;

}
