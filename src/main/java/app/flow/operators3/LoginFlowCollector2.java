/*
 * Collects a BlockOperatorFlow through a LoginFlowCollector that also receives the
 * IntroLoginViewModel given at construction; the selector only picks the integer handed to that
 * collector, 1 for selector 0 and 2 for any other value.
 */
package app.flow.operators3;

import app.flow3.BlockOperatorFlow;

import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginFlowCollector2 implements Flow {
    public final int selector;
    public final BlockOperatorFlow upstream;
    /**
     * Passed unchanged into every LoginFlowCollector this flow creates, one per collect call.
     */
    public final IntroLoginViewModel handler;

    public LoginFlowCollector2(BlockOperatorFlow source, IntroLoginViewModel introLoginViewModel, int i) {
        this.selector = i;
        this.upstream = source;
        this.handler = introLoginViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        LoginFlowCollector loginFlowCollector;
        switch (this.selector) {
            case 0:
                loginFlowCollector = new LoginFlowCollector(collector, this.handler, 1);
                collect = this.upstream.collect(loginFlowCollector, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            // Any selector except 0 lands here, so 1, 7 and -1 all give code 2.
            default:
                loginFlowCollector = new LoginFlowCollector(collector, this.handler, 2);
                collect = this.upstream.collect(loginFlowCollector, continuation);
                // As in the 0 branch, COROUTINE_SUSPENDED is returned as is and any finished
                // collection reports Unit.INSTANCE.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
        }
    }
}
