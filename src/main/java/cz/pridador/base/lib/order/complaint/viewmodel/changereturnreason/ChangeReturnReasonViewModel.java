/*
 * Turns the shared intent stream into one merged flow of six branches, each starting from a
 * TransformFlow picked by its own number. The first branch merges an indexed stream with two
 * sources combined through LoadChangeReturnReasonForm, and runs the result through repository with
 * selectReasonReducer. The next two run through intentHandler and navigator with their own
 * reducers. The last three pass through reasonEffect or confirmEffect via applyUseCase. Every
 * branch reads the same SharedFlow, so one intent can reach several branches.
 */
package cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason;

import app.callbacks.ViewModelActionFactory;

import kotlinx.coroutines.flow.Flow;
import af1.k0_2;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;

import errorhandling.ErrorHandlerHolder;

import app.comparison2.CameraFeatureUtils;

import app.ui.effects.IndexedFlow;

import app.complaint.returnreason.ReturnReasonIntentMapper;
import app.complaint.returnreason.ComplaintChangeReturnReasonViewState;

import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;

import app.output.ComplaintFlowTransformer;
import app.output.ComplaintSubmitTransformer;

import app.box2box.effects.ChainedFlow;
import app.box2box.effects.TransformFlow;

import app.form.actions.LambdaDispatcher;

public final class ChangeReturnReasonViewModel extends BaseViewModel {

    public final ComplaintSubmitTransformer repository;

    public final ComplaintFlowTransformer intentHandler;

    public final CameraFeatureUtils navigator;

    public final ReturnReasonIntentMapper selectReasonReducer;

    public final ReturnReasonIntentMapper submitReducer;

    public final ReturnReasonIntentMapper closeReducer;

    public final ViewModelActionFactory reasonEffect;

    public final ViewModelActionFactory confirmEffect;

    /**
     * The three reducers share one class and differ only in the index passed along with this. The
     * two effects differ only in their LambdaDispatcher number.
     */
    public ChangeReturnReasonViewModel(final ComplaintSubmitTransformer repository, final ComplaintFlowTransformer intentHandler, final CameraFeatureUtils navigator) {
        super(new ComplaintChangeReturnReasonViewState());
        this.repository = repository;
        this.intentHandler = intentHandler;
        this.navigator = navigator;
        this.selectReasonReducer = new ReturnReasonIntentMapper(this, 0);
        this.submitReducer = new ReturnReasonIntentMapper(this, 1);
        this.closeReducer = new ReturnReasonIntentMapper(this, 2);
        this.reasonEffect = new ViewModelActionFactory(this, 4, new LambdaDispatcher(9));
        this.confirmEffect = new ViewModelActionFactory(this, 4, new LambdaDispatcher(10));
    }

    @Override
    public final Flow transform(final SharedFlow flowCollector) {
        // The launch count goes up eight times per transform call, in steps spread across the
        // branches.
        this.getLaunchCount().incrementAndGet();
        TransformFlow initializedSource = new TransformFlow(flowCollector, 20);
        k0_2 initializedFlow = new k0_2(initializedSource, 1);
        IndexedFlow indexedInitialized = new IndexedFlow(initializedFlow, 3);
        this.getLaunchCount().incrementAndGet();
        TransformFlow firstSource = new TransformFlow(flowCollector, 21);
        this.getLaunchCount().incrementAndGet();
        // LoadChangeReturnReasonForm receives a Pair second and returns the form of the intent in
        // its first slot. The combined half therefore yields forms, and it fails with
        // ClassCastException if that slot holds another intent type.
        Flow formFlow = kotlinx.coroutines.flow.FlowKt.merge(indexedInitialized, ErrorHandlerHolder.combineFlows(firstSource, new TransformFlow(flowCollector, 22), new LoadChangeReturnReasonForm()));
        // The reason branch and the submit branch run with Dispatchers.Default, while the close
        // branch passes null in the same position.
        Flow reasonFlow = BaseViewModel.withModifier(formFlow, repository, selectReasonReducer, kotlinx.coroutines.Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        TransformFlow submitSource = new TransformFlow(flowCollector, 23);
        Flow submitFlow = BaseViewModel.withModifier(new ChainedFlow(submitSource, 16), intentHandler, submitReducer, kotlinx.coroutines.Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        TransformFlow closeSource = new TransformFlow(flowCollector, 24);
        // navigator is paired with closeReducer and given no dispatcher, unlike the submit branch
        // just above.
        Flow closeFlow = BaseViewModel.withModifier(new ChainedFlow(closeSource, 17), navigator, closeReducer, null);
        this.getLaunchCount().incrementAndGet();
        TransformFlow reasonSource = new TransformFlow(flowCollector, 25);
        // Like the close branch, the reason-effect branch passes null instead of a dispatcher.
        Flow reasonEffectFlow = UseCaseExtensionsKt.applyUseCase(new ChainedFlow(reasonSource, 18), reasonEffect, null);
        this.getLaunchCount().incrementAndGet();
        TransformFlow confirmSource = new TransformFlow(flowCollector, 26);
        // confirmEffect serves this branch and also the last one, built from TransformFlow 27 and
        // ChainedFlow 15.
        Flow confirmEffectFlow = UseCaseExtensionsKt.applyUseCase(new ChainedFlow(confirmSource, 14), confirmEffect, kotlinx.coroutines.Dispatchers.getDefault());
        this.getLaunchCount().incrementAndGet();
        TransformFlow lastSource = new TransformFlow(flowCollector, 27);
        // merge collects all six branches concurrently, so their outputs interleave by arrival
        // time, not in argument order.
        return kotlinx.coroutines.flow.FlowKt.merge(reasonFlow, submitFlow, closeFlow, reasonEffectFlow, confirmEffectFlow, UseCaseExtensionsKt.applyUseCase(new ChainedFlow(lastSource, 15), confirmEffect, kotlinx.coroutines.Dispatchers.getDefault()));
    }
}
