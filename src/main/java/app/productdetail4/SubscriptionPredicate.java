/*
 * A three-argument predicate that takes a value, a boolean and a continuation and answers Boolean
 * true or false without suspending. The kind field picks the test: 0 checks a SubscriptionType,
 * any other value checks a PlaybackEvent. invoke copies the first two arguments into a fresh
 * instance of the same kind and runs invokeSuspend on it at once.
 */
package app.productdetail4;

import cz.pridador.base.api.user.web.api.model.data.SubscriptionType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import playback.PlaybackEvent;
import playback.TimeStamp;

import kotlin.ResultKt;

public final class SubscriptionPredicate extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  /**
   * Holds the first argument, either a SubscriptionType or a PlaybackEvent depending on kind.
   */
  public Object value;
  public boolean flag;
  /**
   * 0 selects the subscription test; invoke builds new instances with 1 for the other branch.
   */
  public final int kind;

  public SubscriptionPredicate(int arity, int kind, Continuation completion) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    int kind = this.kind;
    if(kind != 0) {
      PlaybackEvent event = (PlaybackEvent)first;
      // Unboxing throws NullPointerException if the second argument is null; the same holds in the
      // other branch.
      boolean isSet = ((Boolean)second).booleanValue();
      Continuation completion = (Continuation)third;
      // The new instance always has arity 3 and copies the kind, so the template's own value and
      // flag are never used.
      SubscriptionPredicate predicate = new SubscriptionPredicate(3, 1, completion);
      predicate.value = event;
      predicate.flag = isSet;
      return predicate.invokeSuspend(Unit.INSTANCE);
    } else {
      SubscriptionType type = (SubscriptionType)first;
      boolean isSet = ((Boolean)second).booleanValue();
      Continuation completion = (Continuation)third;
      SubscriptionPredicate predicate = new SubscriptionPredicate(3, 0, completion);
      predicate.value = type;
      predicate.flag = isSet;
      return predicate.invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    boolean matches = false;
    int kind = this.kind;
    if(kind != 0) {
      PlaybackEvent event = (PlaybackEvent)this.value;
      boolean isSet = this.flag;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // True only when the flag is set and the event is a TimeStamp: (a TimeStamp, true) gives
      // true, while (a TimeStamp, false) or any other event type gives false.
      return isSet && event instanceof TimeStamp ? true : matches;
    } else {
      SubscriptionType type = (SubscriptionType)this.value;
      boolean isSet = this.flag;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // True only for PlusPlus with the flag set: (PlusPlus, true) gives true, while (PlusPlus,
      // false) or any other type gives false. Reference equality is enough for an enum constant.
      return type == SubscriptionType.PlusPlus && isSet ? true : matches;
    }
  }
}
