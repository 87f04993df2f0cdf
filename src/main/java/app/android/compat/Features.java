/*
 * Declares two Play services Feature constants, each pairing a name with a version number, plus a
 * one-element array wrapping each one.
 */
package app.android.compat;

import com.google.android.gms.common.Feature;

public abstract class Features {
   public static final Feature clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", 1L);
   public static final Feature[] clientTelemetryFeatures = {Features.clientTelemetryFeature};
   public static final Feature moduleInstallFeature = new Feature("moduleinstall", 7L);
   public static final Feature[] moduleInstallFeatures = {Features.moduleInstallFeature};
}
