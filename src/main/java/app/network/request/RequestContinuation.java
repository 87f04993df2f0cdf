/*
 * Suspension state for PushRegistrationApi.registerDeviceToken, holding its saved locals, last
 * result and resume label between suspensions; on resume it re-enters that method with itself as
 * the continuation.
 */
package app.network.request;

import api.request.BaseApi;

import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

public final class RequestContinuation extends ContinuationImpl {
   public BaseApi L$0;
   public List L$1;
   public EmptyList L$2;
   public ClientRequestException L$3;
   public int I$0;
   public int I$1;
   public int I$2;
   public Object result;
   public int label;
   public final PushRegistrationApi this$0;

   public RequestContinuation(PushRegistrationApi api, ContinuationImpl completion) {
      super(completion);
      this.this$0 = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so registerDeviceToken can
      // tell it apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.registerDeviceToken(null, this);
   }
}
