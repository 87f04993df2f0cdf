/*
 * Wraps an upstream flow plus one extra argument and, on collect, builds a kind-specific wrapper
 * collector around the downstream collector and that argument, then collects the upstream into it.
 * For several kinds the upstream is first cast to a concrete flow class, and in every case the
 * argument is cast to the type that wrapper takes, so a mismatched pairing fails with
 * ClassCastException only when collect runs. Kinds 0 to 24 have their own cases; anything else
 * takes the default. Except for kind 0, a suspension marker is returned as is and any other
 * completion becomes Unit.
 */
package app.action.flow;

import app.mvi.BaseViewModel;

import app.resourcestate.KindedStateFlow;

import app.commodity.manuals.OrdersCollector;
import app.commodity.manuals.OrdersViewModel;
import app.ui.content.MultiCaseFlowCollector;
import app.state.holder.SearchResultHolder;
import app.search.history.SearchHistoryHolder;
import app.feature.FeatureFlags;
import app.feature.KeyedStringFlow;
import app.analytics.AnalyticsParams;
import app.catalog.flow.IntentFlowMapper;
import app.catalog.flow2.IndexedFlow;
import app.catalog.flow2.ProductListEffectHandler;
import app.catalog.localtitle.IndexedCollectFlow;
import app.catalog.localtitle.LocalTitleFlowMapper;
import app.flow.operators3.IndexedFlowCollector;
import app.flow.operators3.LoginFlowCollector;

import cz.pridador.base.api.chat.api.model.data.ConversationItem;
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier;
import cz.pridador.base.lib.account.menu.common.viewmodel.AccountMenuViewModel;
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse;
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel;
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel;
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    /**
     * Picks the case in collect; values 0 to 24 each have a case, others fall to the default.
     */
    public final int kind;
    /**
     * Declared as Flow, but kinds 3, 8 to 10, 12, 13, 15 to 17, 19, 22, 23 and the default cast it
     * to another class, so its actual class must match the kind.
     */
    public final Flow upstream;
    /**
     * Extra value for the wrapper; its required type is set by kind and checked only by the cast
     * inside collect, and a null passes every such cast.
     */
    public final Object argument;

    /**
     * Nothing is checked here; a wrong upstream or argument type shows up only when collect runs.
     */
    public TransformingFlow(Flow delegate, Object carrier, int kind) {
        this.kind = kind;
        this.upstream = delegate;
        this.argument = carrier;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation cont) {
        // Cases appear in numeric order; a new kind needs its own case before the default or it is
        // handled as ProductListEffectHandler mode 3.
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.upstream;
                // Kind 0 expects a ChangeAddressEmitCont argument.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 2, (ChangeAddressEmitCont) this.argument);
                // this upstream never completes normally, so the call always ends suspended
                flow.collect(transformer, cont);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                // Kinds 0, 1, 2, 5 to 14 and 16 all build the same wrapper class, told apart only
                // by its integer argument and the argument type they pass.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 3, (gf1.d_2) this.argument);
                Object result = this.upstream.collect(transformer, cont);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other return
                // means the upstream completed and Unit is reported.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 and kind 3 both take an OrdersViewModel but wrap it in different
                // collector classes and expect different upstream types.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 7, (OrdersViewModel) this.argument);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                app.flow3.BuilderFlow flow = (app.flow3.BuilderFlow) this.upstream;
                // Upstream must be a BuilderFlow; OrdersCollector takes the view model before the
                // integer, unlike the wrapper of kind 2.
                OrdersCollector transformer = new OrdersCollector(collector, (OrdersViewModel) this.argument, 1);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.upstream;
                // The cast to Flow cannot fail, since the field already has that type.
                MultiCaseFlowCollector transformer = new MultiCaseFlowCollector(collector, 29, (SearchResultHolder) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                // Kind 5 takes a RouterProxyViewModel argument and uses the upstream without a
                // narrowing cast.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 8, (RouterProxyViewModel) this.argument);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 10, (ThirdPartySdkIdentifier) this.argument);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 takes a Function1 as its argument, so any one-argument function passes
                // the cast.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 15, (kotlin.jvm.functions.Function1) this.argument);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                // Upstream must be a BlockOperatorFlow, as for kinds 13, 15, 16 and the default.
                app.flow3.BlockOperatorFlow flow = (app.flow3.BlockOperatorFlow) this.upstream;
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 17, (BaseViewModel) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                app.flow3.BuilderFlow flow = (app.flow3.BuilderFlow) this.upstream;
                // Kinds 9 and 10 both need a BuilderFlow upstream and differ in the response type
                // they pass: hero banner versus products.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 18, (LocalTitleResponse.HeroBannerResponse) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                app.flow3.BuilderFlow flow = (app.flow3.BuilderFlow) this.upstream;
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 19, (LocalTitleResponse.ProductsResponse) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 likewise collects the upstream as declared, with an AccountMenuViewModel
                // argument.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 21, (AccountMenuViewModel) this.argument);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                // Upstream must be a KindedStateFlow; no other kind uses that class.
                KindedStateFlow flow = (KindedStateFlow) this.upstream;
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 22, (SearchHistoryHolder) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                app.flow3.BlockOperatorFlow flow = (app.flow3.BlockOperatorFlow) this.upstream;
                // The argument is the ConversationItem companion object rather than an item.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 24, (ConversationItem.Companion) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.upstream;
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 26, (CategoryDirectoryViewModel) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                app.flow3.BlockOperatorFlow flow = (app.flow3.BlockOperatorFlow) this.upstream;
                // Kind 15 alone uses IntentFlowMapper, which takes no integer argument.
                IntentFlowMapper transformer = new IntentFlowMapper(collector, (AnalyticsParams) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                app.flow3.BlockOperatorFlow flow = (app.flow3.BlockOperatorFlow) this.upstream;
                // Kind 16 passes FeatureFlags and needs the same BlockOperatorFlow upstream as
                // kind 15.
                kotlinx.coroutines.flow.FlowCollector transformer = new af1.j0_2(collector, 28, (FeatureFlags) this.argument);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                // Kind 17 requires a SharedFlow upstream and a String argument, which
                // KeyedStringFlow receives with mode 0.
                kotlinx.coroutines.flow.SharedFlow flow = (kotlinx.coroutines.flow.SharedFlow) this.upstream;
                KeyedStringFlow transformer = new KeyedStringFlow(collector, (String) this.argument, 0);
                Object result = flow.a.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                // Kinds 18 and 19 share LocalTitleFlowMapper with 0 and 4; only kind 19 narrows
                // the upstream, to IndexedCollectFlow.
                LocalTitleFlowMapper transformer = new LocalTitleFlowMapper(collector, (LocalTitleViewModel) this.argument, 0);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                IndexedCollectFlow flow = (IndexedCollectFlow) this.upstream;
                LocalTitleFlowMapper transformer = new LocalTitleFlowMapper(collector, (LocalTitleViewModel) this.argument, 4);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 reuses KeyedStringFlow with 1 instead of 0 and collects the upstream as
                // a plain Flow.
                KeyedStringFlow transformer = new KeyedStringFlow(collector, (String) this.argument, 1);
                Object result = this.upstream.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.upstream;
                // Kind 21 alone uses LoginFlowCollector, with an IntroLoginViewModel argument.
                LoginFlowCollector transformer = new LoginFlowCollector(collector, (IntroLoginViewModel) this.argument, 0);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                IndexedFlowCollector flow = (IndexedFlowCollector) this.upstream;
                // Kinds 22, 23, 24 and the default all use ProductListEffectHandler with 0, 1, 2
                // and 3, narrowing the upstream to IndexedFlowCollector, IndexedFlow, any Flow and
                // BlockOperatorFlow.
                ProductListEffectHandler transformer = new ProductListEffectHandler(collector, (ProductListViewModel) this.argument, 0);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 23: {
                IndexedFlow flow = (IndexedFlow) this.upstream;
                ProductListEffectHandler transformer = new ProductListEffectHandler(collector, (ProductListViewModel) this.argument, 1);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24: {
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) this.upstream;
                ProductListEffectHandler transformer = new ProductListEffectHandler(collector, (ProductListViewModel) this.argument, 2);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                app.flow3.BlockOperatorFlow flow = (app.flow3.BlockOperatorFlow) this.upstream;
                // Reached by kinds below 0 or above 24; the upstream must then be a
                // BlockOperatorFlow.
                ProductListEffectHandler transformer = new ProductListEffectHandler(collector, (ProductListViewModel) this.argument, 3);
                Object result = flow.collect(transformer, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
