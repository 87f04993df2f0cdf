/*
 * Runs a do-not-ask-again dialog whose initial state is built from the given params. The
 * constructor links a result sender to the params' result receiver and this view model's scope. It
 * also prepares one action for the do-not-ask choice and one for closing. transform routes one
 * intent branch to the do-not-ask action and two merged branches to the close action, then merges
 * both results.
 */
package cz.pridador.base.lib.dialog.viewmodel.donotaskagain;

import app.callbacks.FunctionCallback;
import app.callbacks.ViewModelActionFactory;
import app.flow.emit9.DispatchingFlow;
import app.flow.emit9.DoNotAskAgainMapper;
import app.flow.emit9.DoNotAskAgainViewState;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import app.messaging.internal.TaskHolder;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import app.flow24.IndexedFlowOperatorCollector;
import app.emit3.VisionReducerFunction;

import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams;

import java.util.concurrent.atomic.AtomicInteger;

public final class DoNotAskAgainViewModel extends BaseViewModel<DoNotAskAgainViewState>
{
    public final TaskHolder resultSender;

    public final ViewModelActionFactory doNotAskAction;

    public final FunctionCallback closeAction;

    public DoNotAskAgainViewModel( DoNotAskAgainParams params )
    {
        super( new DoNotAskAgainViewState( params ) );

        resultSender = new TaskHolder( params.getResultReceiver(), getScope() );

        doNotAskAction = new ViewModelActionFactory( this, 4, new VisionReducerFunction( 12 ) );

        closeAction = new FunctionCallback( new DoNotAskAgainMapper( this, 0 ), 2 );
    }

    @Override
    public final Flow transform( SharedFlow intentFlow )
    {
        AtomicInteger launchCount = this.getLaunchCount();
        // The counter is incremented three times per transform call, once before each intent
        // branch.
        launchCount.incrementAndGet();
        Flow doNotAskFlow = UseCaseExtensionsKt.applyUseCase( new DispatchingFlow( new IndexedFlowOperatorCollector( intentFlow, 8 ), 0 ), doNotAskAction, null );
        launchCount.incrementAndGet();
        DispatchingFlow closeIntents = new DispatchingFlow( new IndexedFlowOperatorCollector( intentFlow, 9 ), 1 );
        launchCount.incrementAndGet();
        // Close intents come from two separate branches, so either one triggers closeAction.
        Flow closeFlow = UseCaseExtensionsKt.applyUseCase( FlowKt.merge(
                closeIntents,
                new DispatchingFlow( new IndexedFlowOperatorCollector( intentFlow, 10 ), 2 ) ),
                closeAction, null );
        // Results of both actions are interleaved into one stream as they arrive.
        return FlowKt.merge( doNotAskFlow, closeFlow );
    }
}
