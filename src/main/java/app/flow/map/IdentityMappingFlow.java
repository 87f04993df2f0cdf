/*
 * Wraps an upstream flow so that a collector receives values through a LoginOutputCollector built
 * from it, the login view model and a mode. collect chooses mode 0 for variant 0 and mode 1
 * otherwise.
 */
package app.flow.map;

import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IdentityMappingFlow implements Flow {
    // passed on to the collector, which picks its mapping by it
    public final int variant;
    public final LoginViewModel identity;
    public final Flow upstream;

    public IdentityMappingFlow(Flow upstreamFlow, LoginViewModel loginViewModel, int i) {
        this.variant = i;
        this.upstream = upstreamFlow;
        this.identity = loginViewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        LoginOutputCollector loginOutputCollector;
        int i = this.variant;
        Flow upstreamFlow = this.upstream;
        // Any variant other than 0, such as -1 or 2, falls to the default and uses mode 1.
        switch (i) {
            case 0:
                loginOutputCollector = new LoginOutputCollector(collector, this.identity, 0);
                Object collect = upstreamFlow.collect(loginOutputCollector, completion);
                // Completion without suspension yields Unit. A suspension marker from upstream is
                // returned as it is, so the calling coroutine suspends until upstream resumes it.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                loginOutputCollector = new LoginOutputCollector(collector, this.identity, 1);
                Object collect2 = upstreamFlow.collect(loginOutputCollector, completion);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
