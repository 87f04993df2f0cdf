package app.android.compat;

import channels.ChannelInfo;

public abstract class Features {
   /**
    * Each array holds exactly the single feature declared just above it.
    */
   public static final ChannelInfo clientTelemetryFeature = new ChannelInfo("CLIENT_TELEMETRY", 1L);
   public static final ChannelInfo[] clientTelemetryFeatures = {Features.clientTelemetryFeature};
   public static final ChannelInfo moduleInstallFeature = new ChannelInfo("moduleinstall", 7L);
   public static final ChannelInfo[] moduleInstallFeatures = {Features.moduleInstallFeature};
}
