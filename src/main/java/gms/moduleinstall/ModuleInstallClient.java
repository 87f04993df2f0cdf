/*
 * Client API for requesting optional module installs from Google Play services. installModules
 * checks its arguments, turns them into a ModuleRequest, and then either returns a task that is
 * already complete or schedules a ModuleInstallCall through the inherited execute.
 */
package gms.moduleinstall;

import android.content.Context;

import apikeys.ClientKeyFactory;

import app.android.compat.Features;

import app.comparison2.CameraFeatureUtils;

import app.feature.ChannelInfo;

import app.inappmessaging.CoreUtils;

import app.sync.ApiClientBase;

import app.sync.ChannelProvider;

import app.sync.EmptyPeer;

import app.sync.MainLooperQueue;

import auth.internal.parcels.ObjectUtils;

import camera.pipeline.SessionHolder;

import java.util.Arrays;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import taskapi.SideSheetState;

import com.google.android.gms.tasks.Task;

public final class ModuleInstallClient extends ApiClientBase {
    /**
     * API descriptor named ModuleInstall.API, built once at class load from CameraFeatureUtils(25)
     * and ClientKeyFactory(2).
     */
    public static final SessionHolder API;

    static {
        CameraFeatureUtils featureUtils = new CameraFeatureUtils(25);
        ClientKeyFactory keyFactory = new ClientKeyFactory(2);
        API = new SessionHolder("ModuleInstall.API", keyFactory, featureUtils);
    }

    public ModuleInstallClient(Context context, SessionHolder sessionHolder, EmptyPeer emptyPeer, MainLooperQueue mainLooperQueue) {
        super(context, sessionHolder, emptyPeer, mainLooperQueue);
    }

    public final Task installModules(ChannelProvider... requestedChannelProviders) {
        int n = requestedChannelProviders.length;
        // An empty argument list fails here, and a null entry fails in the loop below, before any
        // request is built.
        ObjectUtils.checkArgument("Please provide at least one OptionalModuleApi.", n > 0);
        for (int i = 0; i < n; ++i) {
            ObjectUtils.checkNotNull(requestedChannelProviders[i], "Requested API must not be null.");
        }
        ModuleRequest moduleRequest = ModuleRequest.fromApiSpecs(Arrays.asList(requestedChannelProviders), false);
        // If the providers yield no features, the method returns a task already completed with
        // ModuleAvailabilityResponse(true, 0) and makes no service call.
        if (moduleRequest.modules.isEmpty()) {
            return CoreUtils.completedTask(new ModuleAvailabilityResponse(true, 0));
        }
        // The call requires the module install feature, carries id 27301 and disallows anonymous
        // use. It runs ModuleInstallCall operation 0, which sends transaction 1 and expects an
        // availability reply.
        final SideSheetState builder = SideSheetState.builder();
        builder.features = new ChannelInfo[]{Features.moduleInstallFeature};
        builder.featureId = 27301;
        builder.allowAnonymous = false;
        builder.call = new ModuleInstallCall(this, moduleRequest, 0);
        return this.execute(0, builder.build());
    }
}
