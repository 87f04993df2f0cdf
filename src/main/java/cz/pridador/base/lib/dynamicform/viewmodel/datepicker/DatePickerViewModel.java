/*
 * Runs a date picker whose initial state comes from the given params and which reports through a
 * result sender tied to the params' result receiver and this view model's scope. The constructor
 * builds accept and clear actions from ViewModelActionFactory with different ComposeRegistryKey
 * values, plus a change callback around DatePickerResultHandler. transform derives three branches
 * from the intent flow, runs each through its action on the default dispatcher, and merges the
 * results.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.datepicker;

import app.callbacks.FunctionCallback;
import app.callbacks.ViewModelActionFactory;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import af1.k0_2;
import app.order.flow.FlowOperator;
import app.messaging.internal.TaskHolder;
import app.mvi.BaseViewModel;
import app.mvi.UseCaseExtensionsKt;
import app.dynamicform.pickdate.DynamicFormPickDateViewState;
import app.dynamicform.DatePickerResultHandler;
import app.discussion.postlist.IndexedFlowSwitch;
import app.cart.verification2.IndexedFlowWrapper;

import kotlinx.coroutines.Dispatchers;

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams;

import kotlinx.coroutines.CoroutineDispatcher;

import archive.chat.ComposeRegistryKey;

import java.util.concurrent.atomic.AtomicInteger;

public final class DatePickerViewModel extends BaseViewModel<DynamicFormPickDateViewState>
{
    public final TaskHolder resultSender;

    public final ViewModelActionFactory acceptAction;

    public final FunctionCallback changeAction;

    public final ViewModelActionFactory clearAction;

    public DatePickerViewModel( DynamicFormPickDateParams params )
    {
        super( new DynamicFormPickDateViewState( params ) );

        resultSender = new TaskHolder( params.getResultReceiver(), getScope() );

        ComposeRegistryKey acceptKey = new ComposeRegistryKey( 17 );

        acceptAction = new ViewModelActionFactory( this, 4, acceptKey );

        changeAction = new FunctionCallback( new DatePickerResultHandler( this, 1 ), 2 );

        clearAction = new ViewModelActionFactory( this, 4, new ComposeRegistryKey( 18 ) );
    }

    @Override
    public final Flow transform( SharedFlow intentFlow )
    {
        AtomicInteger launchCount = this.getLaunchCount();
        // The counter is incremented three times per transform call, once before each branch.
        launchCount.incrementAndGet();
        IndexedFlowSwitch dataSource = new IndexedFlowSwitch( intentFlow, 5 );

        // All three branches share this one default dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // Only the accept branch passes through k0_2 and an IndexedFlowWrapper before reaching
        // acceptAction.
        Flow accept = UseCaseExtensionsKt.applyUseCase( new IndexedFlowWrapper( new k0_2( dataSource, 1 ), 6 ), acceptAction, dispatcher );

        launchCount.incrementAndGet();
        // Change intents are wrapped in a FlowOperator before reaching changeAction; clear intents
        // below reach clearAction directly.
        Flow change = UseCaseExtensionsKt.applyUseCase( new FlowOperator( new IndexedFlowSwitch( intentFlow, 6 ), 15 ), changeAction, dispatcher );

        launchCount.incrementAndGet();
        Flow clear = UseCaseExtensionsKt.applyUseCase( new IndexedFlowSwitch( intentFlow, 7 ), clearAction, dispatcher );

        return FlowKt.merge( accept, change, clear );
    }
}
