/*
 * A Function0 whose result depends on $r8$classId. An id of 0 yields a Pair of a device label and
 * an OS version, both built from source's device provider. Any other id yields the app from
 * source's appProvider.
 */
package app.sync2;

import cz.pridador.base.api.device.model.Device;

import kotlin.jvm.functions.Function0;

import app.permission.AppProvider;

import kotlin.Pair;

public final class DeviceInfoSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int $r8$classId;
    public final UserAgentProvider source;

    public DeviceInfoSupplier(UserAgentProvider userAgentProvider, int i) {
        this.$r8$classId = i;
        this.source = userAgentProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Device device = source.deviceProvider.buildDevice();
                // Example: manufacturer M and model X give "M/X".
                String deviceName = device.getManufacturer() + "/" + device.getModel();
                String osVersion = device.getOsVersion();
                return new Pair(deviceName, osVersion);
            default:
                return ((AppProvider) source.appProvider).getApp();
        }
    }
}
