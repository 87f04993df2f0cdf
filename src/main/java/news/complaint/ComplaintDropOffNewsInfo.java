/*
 * Describes the complaint drop-off news entry. It targets Android phones and tablets, is gated by
 * a single remote-config flag, sorts at position 3, and renders the shared composable from
 * ComplaintDropOffContent.
 */
package news.complaint;

import kotlin.collections.CollectionsKt;

import cz.pridador.base.api.device.model.Platform;
import cz.pridador.base.api.setup.api.model.data.NewsInfo;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComplaintDropOffNewsInfo implements NewsInfo {

    /**
     * The list holds exactly two platforms, phone and tablet.
     */
    public final List<Platform> targetPlatforms = CollectionsKt.listOf(new Platform[]{Platform.AndroidPhone.INSTANCE, Platform.AndroidTablet.INSTANCE});

    /**
     * The remote-config key that gates whether this entry is shown.
     */
    public final List<String> remoteConfig = CollectionsKt.listOf("isNewInfoComplaintDropOffEnabled");

    public final ComposableLambdaImpl content = ComplaintDropOffContent.content;

    /**
     * Has nothing to release, since the entry holds no mutable state.
     */
    @Override
    public void clear() {
    }

    @Override
    public Function2 getContent() {
        return this.content;
    }

    @Override
    public List getRemoteConfig() {
        return this.remoteConfig;
    }

    @Override
    public int getSortingId() {
        // Fixed sort key for this entry; the order relative to other entries depends on their own
        // ids.
        return 3;
    }

    @Override
    public List getTargetPlatforms() {
        return this.targetPlatforms;
    }

    @Override
    public String getUniqueId() {
        // Stable identifier for this news entry.
        return "complaint_drop_off";
    }
}
