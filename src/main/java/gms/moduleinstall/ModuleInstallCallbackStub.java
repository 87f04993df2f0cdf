/*
 * Binder callback object that the module install service calls back into; it unpacks each incoming
 * transaction and completes the TaskSource it was built with. The kind value decides which reply
 * it accepts: kind 0 completes from an availability reply, kind 1 from an install-status reply,
 * and a reply of the other type throws UnsupportedOperationException.
 */
package gms.moduleinstall;

import android.os.Parcel;

import app.android.compat.ParcelUtils;

import app.util.TaskUtils;

import binder.ServiceStub;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import tasks.TaskSource;

public final class ModuleInstallCallbackStub
extends ServiceStub
implements ModuleInstallCallbacks {
    /**
     * Set to 0 for an availability call and to 1 for an install call, matching the
     * ModuleInstallCall operation that created the stub.
     */
    public final int kind;
    public final TaskSource taskSource;

    public ModuleInstallCallbackStub(TaskSource taskSource, int kind) {
        // The descriptor names the callback interface that the service calls on this binder.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 3);
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Unknown codes return false, meaning the transaction was not handled. Each known code
        // reads a Status and then its response, in the order the service writes them, and calls
        // checkFullyRead on the parcel before acting.
        switch (code) {
            default:
                return false;
            case 1: {
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelUtils.readParcelable(data, ModuleAvailabilityResponse.CREATOR);
                ParcelUtils.checkFullyRead(data);
                this.onAvailabilityStatus(status, moduleAvailabilityResponse);
                return true;
            }
            // Codes 3 and 4 are read and checked like the others, but they then throw
            // UnsupportedOperationException, so they never complete a task.
            case 3: {
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleInstallIntentResponse moduleInstallResponse = (ModuleInstallIntentResponse) ParcelUtils.readParcelable(data, ModuleInstallIntentResponse.CREATOR);
                ParcelUtils.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
            case 2: {
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleInstallResponse moduleInstallStatusResponse = (ModuleInstallResponse) ParcelUtils.readParcelable(data, ModuleInstallResponse.CREATOR);
                ParcelUtils.checkFullyRead(data);
                this.onInstallStatus(status, moduleInstallStatusResponse);
                return true;
            }
            case 4: {
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.checkFullyRead(data);
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public void onAvailabilityStatus(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // Only a kind-0 stub handles an availability reply; it completes the task from the status
        // and the response through TaskUtils.complete.
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                TaskUtils.complete(status, moduleAvailabilityResponse, this.taskSource);
        }
    }

    @Override
    public void onInstallStatus(Status status, ModuleInstallResponse moduleInstallStatusResponse) {
        // Only a kind-1 stub handles an install-status reply; any other kind throws instead of
        // completing the task.
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                TaskUtils.complete(status, moduleInstallStatusResponse, this.taskSource);
        }
    }
}
