/*
 * Flow that wraps another flow. On collection, it forwards every value through an
 * AvatarChangeCollector bound to the given collector and the avatar view model, and returns Unit
 * or the suspended marker.
 */
package app.account.avatar;

import cz.pridador.base.lib.account.viewmodel.avatar.ChangeAvatarViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class AvatarSourceCollector implements Flow {
    public final int mode;
    public final Flow flow;
    public final ChangeAvatarViewModel avatarViewModel;

    public AvatarSourceCollector(Flow flow, ChangeAvatarViewModel avatarViewModel, int mode) {
        this.mode = mode;
        this.flow = flow;
        this.avatarViewModel = avatarViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 builds the collector with mode 0. Every other value, whether 1 or anything else,
        // builds it with mode 1.
        switch (this.mode) {
            case 0: {
                Object collect = this.flow.collect(new AvatarChangeCollector(collector, this.avatarViewModel, 0), continuation);
                // The suspended marker is passed up unchanged so the caller suspends too. Any
                // other outcome returns Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object collect = this.flow.collect(new AvatarChangeCollector(collector, this.avatarViewModel, 1), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
