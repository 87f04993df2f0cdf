/*
 * Assembles PayViaBankAppResolver objects from five providers: file utilities, app file system,
 * remote configuration, the Android PackageManager and a notice source. The fields only hold the
 * providers and nothing is resolved before get. get fetches every dependency on each call and
 * passes them to newInstance, so each resolver receives whatever its providers return at that
 * moment.
 */
package cz.pridador.base.android.order.ui.util;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import kt0.j_2;

import javax.inject.Provider;

public final class PayViaBankAppResolver_Factory implements Factory {
    private final Provider appFileSystemProvider;
    private final Provider fileUtilsProvider;
    private final Provider noticeSourceProvider;
    private final Provider packageManagerProvider;
    private final Provider remoteConfigurationProvider;

    /**
     * Providers are bound by parameter name, not by field position. This order (fileUtils,
     * appFileSystem, remoteConfiguration, packageManager, noticeSource) is the one that create
     * callers must follow.
     */
    public PayViaBankAppResolver_Factory(Provider fileUtilsProvider, Provider appFileSystemProvider, Provider remoteConfigurationProvider, Provider packageManagerProvider, Provider noticeSourceProvider) {
        this.fileUtilsProvider = fileUtilsProvider;
        this.appFileSystemProvider = appFileSystemProvider;
        this.remoteConfigurationProvider = remoteConfigurationProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.noticeSourceProvider = noticeSourceProvider;
    }

    public static PayViaBankAppResolver_Factory create(Provider fileUtilsProvider, Provider appFileSystemProvider, Provider remoteConfigurationProvider, Provider packageManagerProvider, Provider noticeSourceProvider) {
        return new PayViaBankAppResolver_Factory(fileUtilsProvider, appFileSystemProvider, remoteConfigurationProvider, packageManagerProvider, noticeSourceProvider);
    }

    public static PayViaBankAppResolver newInstance(yv.a_2 fileUtils, zr.a_2 appFileSystem, xv.a_2 remoteConfiguration, PackageManager packageManager, j_2 noticeSource) {
        return new PayViaBankAppResolver(fileUtils, appFileSystem, remoteConfiguration, packageManager, noticeSource);
    }

    @Override
    public PayViaBankAppResolver get() {
        // Each raw provider result is cast to its parameter type, so a provider passed in the
        // wrong position fails here with ClassCastException.
        return newInstance((yv.a_2) this.fileUtilsProvider.get(), (zr.a_2) this.appFileSystemProvider.get(), (xv.a_2) this.remoteConfigurationProvider.get(), (PackageManager) this.packageManagerProvider.get(), (j_2) this.noticeSourceProvider.get());
    }
}
