/*
 * Remote operation that takes a connected ModuleInstallServiceClient and a TaskSource, and
 * serializes the module request into a binder transaction to the module install service. The
 * callback stub created for each call holds the TaskSource, so the service's reply completes the
 * caller's task.
 */
package gms.moduleinstall;

import android.os.Parcel;

import app.android.compat.ParcelUtils;

import app.dispatch5.RemoteOperation;

import auth.internal.parcels.ServiceClient;

import binder.ServiceProxyBase;

import tasks.TaskSource;

public final class ModuleInstallCall implements RemoteOperation {
    public final int operation;
    public final ModuleRequest request;

    public ModuleInstallCall(ModuleInstallClient client, ModuleRequest request, int operation) {
        this.operation = operation;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        final int operation = this.operation;
        final ModuleRequest request = this.request;
        final ServiceClient serviceClient = (ModuleInstallServiceClient) obj;
        final TaskSource taskSource = (TaskSource) obj2;
        // Operation 0 sends transaction 1 with a kind-0 callback, which completes the task from an
        // availability reply. Any other value sends transaction 2 with a kind-1 callback and an
        // extra trailing null binder, and that callback completes the task from an install-status
        // reply.
        switch (operation) {
            default: {
                ModuleInstallCallbackStub callbacks = new ModuleInstallCallbackStub(taskSource, 1);
                ServiceProxyBase proxy = (ModuleInstallServiceProxy) serviceClient.getService();
                Parcel obtain = Parcel.obtain();

                // Writes the interface token first, then the callback binder, then the request, in
                // the order the service reads them.
                obtain.writeInterfaceToken(proxy.descriptor);
                obtain.writeStrongBinder(callbacks);
                ParcelUtils.writeParcelable(obtain, request);
                obtain.writeStrongBinder(null);
                proxy.transact(obtain, 2);

                return;
            }
            case 0: {
                ModuleInstallCallbackStub callbacks = new ModuleInstallCallbackStub(taskSource, 0);
                ServiceProxyBase svc = (ModuleInstallServiceProxy) serviceClient.getService();
                Parcel data = Parcel.obtain();

                data.writeInterfaceToken(svc.descriptor);
                data.writeStrongBinder(callbacks);
                ParcelUtils.writeParcelable(data, request);
                svc.transact(data, 1);
            }
        }

    }
}
