/*
 * A three-argument suspend lambda that logs a throwable through ChatViewModel's event log helper
 * as an ERROR event tagged ESHOP_CHAT, then returns Unit without suspending. Its first argument is
 * not used.
 */
package app.chat;

import cz.pridador.base.api.log.event.api.model.EventLogParams;
import app.eventlog2.ErrorLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ChatErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable L$0;
    public final ChatViewModel this$0;

    public ChatErrorLogger(ChatViewModel chatViewModel, Continuation continuation) {
        super(3, continuation);
        this.this$0 = chatViewModel;
    }

    /**
     * Each call builds a new instance, so calls never share the throwable kept in L$0. The
     * continuation passed in becomes its parent.
     */
    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        ChatErrorLogger chatErrorLogger = new ChatErrorLogger(this.this$0, (Continuation) continuation);
        chatErrorLogger.L$0 = (Throwable) th;
        return chatErrorLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable th = this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before anything is logged. Otherwise the
        // throwable goes to logError with error type ESHOP_CHAT.
        kotlin.ResultKt.throwOnFailure(result);
        ((ErrorLogger) this.this$0.eventLogHelper).logError(new EventLogParams(EventLogParams.Severity.ERROR, null, null, null, null, null, null, null, null, null, null, false, false, 8190, null).errorType(EventLogParams.ErrorType.ESHOP_CHAT), th);
        return Unit.INSTANCE;
    }
}
