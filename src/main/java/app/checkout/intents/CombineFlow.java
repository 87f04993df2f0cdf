/*
 * Adapts a source flow by wrapping each downstream collector in a FlowEmitter that also carries
 * three stored values and a tag number chosen by $arity. The constructor fixes the source, the
 * three values and the selector. collect picks a branch, casts the stored values to that branch's
 * types and delegates to the source. The result is either COROUTINE_SUSPENDED, passed straight up,
 * or Unit.
 */
package app.checkout.intents;

import serverconfig.ServerConfigRepository;
import app.flow14.AddressFormParams;
import app.flow14.FavoriteListEffect;
import app.flow14.FavoritesRefreshEffect;
import app.flow14.SortParams;
import webnavigation.WebNavigationRouter;
import app.ui.content.FlowEmitter;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel;
import cz.pridador.base.utils.form.model.data.Form;
import io.ktor.utils.io.ByteReadChannel;
import java.nio.charset.Charset;

public final class CombineFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the collect branch: 0, 1, 2 and 3 have their own cases, and every other value,
     * negatives included, takes the default branch.
     */
    public final int $arity;
    /**
     * first, second and third are untyped here and collect casts them per branch. They must match
     * that branch's types, or a ClassCastException is thrown at collect time rather than at
     * construction; null passes any of these casts.
     */
    public final Object first;
    public final Object second;
    public final kotlinx.coroutines.flow.Flow source;
    public final Object third;

    public CombineFlow(kotlinx.coroutines.flow.Flow flow, Object first, Object second, Object third, int i) {
        this.$arity = i;
        this.source = flow;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object objCollect;
        switch (this.$arity) {
            case 0:
                // Branch 0 passes tag 4 with a DeliveryPaymentViewModel, a WebNavigationRouter and
                // a ServerConfigRepository. The default branch uses the same router and config
                // types with a CartContentViewModel and tag 11.
                FlowEmitter flowEmitter = new FlowEmitter(flowCollector, (DeliveryPaymentViewModel) this.first, (WebNavigationRouter) this.second, (ServerConfigRepository) this.third, 4);
                objCollect = this.source.collect(flowEmitter, continuation);
                // Any result other than the suspension marker is replaced by Unit, so the caller
                // sees only the two outcomes a Flow collect reports.
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                // Only this branch casts the source, to app.flow3.BuilderFlow, so a different flow
                // given with $arity 1 fails here; it pairs a Charset and a ByteReadChannel with
                // tag 5.
                objCollect = ((app.flow3.BuilderFlow) this.source).collect(new FlowEmitter(flowCollector, (Charset) this.first, (qc1.a_2) this.second, (ByteReadChannel) this.third, 5), continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 2:
                FlowEmitter flowEmitter2 = new FlowEmitter(flowCollector, (FavoriteListEffect) this.first, (AddressFormParams) this.second, (Integer) this.third, 8);
                objCollect = this.source.collect(flowEmitter2, continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            case 3:
                FlowEmitter flowEmitter3 = new FlowEmitter(flowCollector, (FavoritesRefreshEffect) this.first, (Form) this.second, (SortParams) this.third, 9);
                objCollect = this.source.collect(flowEmitter3, continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
            default:
                FlowEmitter flowEmitter4 = new FlowEmitter(flowCollector, (CartContentViewModel) this.first, (WebNavigationRouter) this.second, (ServerConfigRepository) this.third, 11);
                objCollect = this.source.collect(flowEmitter4, continuation);
                if (objCollect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = kotlin.Unit.INSTANCE;
                }
                break;
        }
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }
}
