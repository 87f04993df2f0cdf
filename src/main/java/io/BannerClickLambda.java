/*
 * A no-argument callback that passes its captured banner to the captured one-argument function and
 * returns Unit, so a click handler can be bound without arguments.
 */
package io;

import kotlin.Unit;
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerClickLambda implements Function0 {

    public final int caseIndex;
    public final Function1 callback;
    public final HomepageBanner banner;

    public BannerClickLambda(Function1 function1, HomepageBanner homepageBanner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = function1;
        this.banner = homepageBanner;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every caseIndex value gives the same result:
        // callback receives banner exactly once.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(this.banner);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.banner);
                return Unit.INSTANCE;
        }
    }
}
