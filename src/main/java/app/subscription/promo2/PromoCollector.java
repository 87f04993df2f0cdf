/*
 * Flow that relays a source flow to a downstream collector through a PromoUnauthorizedCollector
 * tied to the promo view model. Each call to collect wraps the given downstream collector in a new
 * PromoUnauthorizedCollector and then collects the source into that wrapper.
 */
package app.subscription.promo2;

import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PromoCollector implements Flow {
    /**
     * Chooses which collector mode collect builds; only 0 is treated on its own.
     */
    public final int index;
    public final Flow source;
    public final OblaVelPromoUnauthorizedViewModel viewModel;

    public PromoCollector(Flow flow, OblaVelPromoUnauthorizedViewModel oblaVelPromoUnauthorizedViewModel, int i) {
        this.index = i;
        this.source = flow;
        this.viewModel = oblaVelPromoUnauthorizedViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PromoUnauthorizedCollector collector;
        OblaVelPromoUnauthorizedViewModel oblaVelPromoUnauthorizedViewModel = this.viewModel;
        Flow flow2 = this.source;
        // Index 0 builds the collector in mode 0, and any other index, such as 1 or 7, falls
        // through to mode 1.
        switch (this.index) {
            case 0:
                collector = new PromoUnauthorizedCollector(flowCollector, oblaVelPromoUnauthorizedViewModel, 0);
                Object collect = flow2.collect(collector, continuation);
                // A suspension marker is returned unchanged so the caller suspends too, and any
                // finished result is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            default:
                collector = new PromoUnauthorizedCollector(flowCollector, oblaVelPromoUnauthorizedViewModel, 1);
                Object collect2 = flow2.collect(collector, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
