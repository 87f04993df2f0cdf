/*
 * Function2 suspend lambda that records a voice-typing click. Its value argument is ignored, and
 * its body sends GeneralAnalyticsEvent.VoiceTypingClick to the view model's analytics tracker
 * without ever suspending.
 */
package app.catalog.flow;

import app.diagnostics.AnalyticsEventTracker;
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VoiceTypingClickEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CatalogViewModel viewModel;
   public VoiceTypingClickEmitter(CatalogViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new VoiceTypingClickEmitter(this.viewModel, completion));
   }

   /**
    * Builds a fresh instance through create and runs its body directly with Unit. It returns Unit
    * regardless of what the body returns, so each call reports completion at once.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      VoiceTypingClickEmitter emitter = (VoiceTypingClickEmitter)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      emitter.invokeSuspend(unit);
      return unit;
   }

   /**
    * throwOnFailure rethrows when the resumed value carries a failure, so the event is tracked
    * only on a successful resumption.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ((AnalyticsEventTracker)this.viewModel.analytics).trackEvent(GeneralAnalyticsEvent.VoiceTypingClick.INSTANCE);
      return Unit.INSTANCE;
   }
}
