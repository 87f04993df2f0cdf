/*
 * Suspend lambda that takes a GoogleMap, builds a ClusterManager for the map with the stored
 * Context and writes it into the MutableState. invoke makes a fresh instance per call, stores the
 * map in it and runs invokeSuspend at once, which never suspends.
 */
package app.deliverypayment.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.google.android.gms.maps.GoogleMap;
import app.cluster.ClusterManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentStateLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stays null on the instance built by the constructor; only copies made in invoke receive a
     * map.
     */
    public GoogleMap state;
    public final MutableState stateFlow;
    public final Context context;

    public PaymentStateLoader(MutableState mutableState, Context context, Continuation continuation) {
        super(3, continuation);
        this.stateFlow = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        GoogleMap flowMapper = (GoogleMap) obj2;
        PaymentStateLoader paymentStateLoader = new PaymentStateLoader(this.stateFlow, this.context, (Continuation) obj3);
        paymentStateLoader.state = flowMapper;
        Unit unit = Unit.INSTANCE;
        // The result is discarded and Unit is returned, so apart from the state write, an
        // exception is the only outcome a caller sees.
        paymentStateLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GoogleMap flowMapper = this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ClusterManager clusterManager = new ClusterManager(this.context, flowMapper);
        this.stateFlow.setValue(clusterManager);
        return Unit.INSTANCE;
    }
}
