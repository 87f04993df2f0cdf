/*
 * News entry for the box-to-box feature, reporting Android phone and tablet as targets, two remote
 * config keys, sorting id 2, unique id box_2_box, and content taken from the shared
 * Box2BoxContentHolder lambda.
 */
package app.news.box2box;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import cz.pridador.base.api.device.model.Platform;
import cz.pridador.base.api.setup.api.model.data.NewsInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class Box2BoxNewsInfo implements NewsInfo {
    public final List targetPlatforms = CollectionsKt.listOf(new Platform[]{Platform.AndroidPhone.INSTANCE, Platform.AndroidTablet.INSTANCE});
    /**
     * Both keys are returned together by getRemoteConfig, which hands out this same list instance
     * on every call.
     */
    public final List remoteConfigKeys = CollectionsKt.listOf(new String[]{"isBox2BoxEnabled", "isNewsInfoBox2BoxEnabled"});
    public final ComposableLambdaImpl content = Box2BoxContentHolder.content;

    @Override // cz.pridador.base.api.setup.api.model.data.NewsInfo
    public final void clear() {
    }

    @Override // cz.pridador.base.api.setup.api.model.data.NewsInfo
    public final Function2 getContent() {
        return this.content;
    }

    @Override // cz.pridador.base.api.setup.api.model.data.NewsInfo
    public final List getRemoteConfig() {
        return this.remoteConfigKeys;
    }

    @Override // cz.pridador.base.api.setup.api.model.data.NewsInfo
    public final int getSortingId() {
        return 2;
    }

    @Override // cz.pridador.base.api.setup.api.model.data.NewsInfo
    public final List getTargetPlatforms() {
        return this.targetPlatforms;
    }

    @Override // cz.pridador.base.api.setup.api.model.data.NewsInfo
    public final String getUniqueId() {
        return "box_2_box";
    }
}
