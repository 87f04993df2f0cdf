/*
 * Logs a failure caught during an OAuthTokenManager token refresh as a WARNING event. invoke
 * builds a fresh instance on the same owner, gives it the throwable and runs invokeSuspend at
 * once. The entry is therefore written before invoke returns Unit, and nothing here suspends.
 */
package app.auth.token;

import cz.pridador.base.api.log.event.api.model.EventLogParams;

import app.eventlog.EventLogHelper;
import app.eventlog2.ErrorLogger;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Logs a failed access-token refresh as a warning event.
 */
public final class LogRefreshFailureLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public LogRefreshFailureLambda(OAuthTokenManager owner, Continuation continuation) {
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // A new instance per call keeps each throwable off the shared object, so one lambda can
        // serve many failures; the first argument is ignored.
        LogRefreshFailureLambda lambda = new LogRefreshFailureLambda(this.owner, (Continuation) continuation);
        lambda.error = (Throwable) th;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th = this.error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is never a failed Result, so this does not throw. th must be non-null, since
        // getMessage is called on it below.
        kotlin.ResultKt.throwOnFailure(obj);
        EventLogHelper eventLogHelper = this.owner.eventLogHelper;
        EventLogParams logParams = new EventLogParams(EventLogParams.Severity.WARNING, null, null, null, null, null, null, null, null, null, null, false, false, 8190, null)
            .errorType(EventLogParams.ErrorType.GENERAL_REFRESH_ACCESS_TOKEN_FAIL_IDENTITY)
            .stackTrace(th)
            .clientMessage(th.getMessage());
        ((ErrorLogger) eventLogHelper).log(logParams);
        return Unit.INSTANCE;
    }

    // Suspend lambda state
    public Throwable error;
    public final OAuthTokenManager owner;

}
