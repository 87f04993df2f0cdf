/*
 * Callback interface with the two replies the module install service can deliver, module
 * availability and install status, each paired with its Status.
 */
package gms.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallbacks
extends IInterface {
    void onAvailabilityStatus(Status status, ModuleAvailabilityResponse response);

    void onInstallStatus(Status status, ModuleInstallResponse response);
}
