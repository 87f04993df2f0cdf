/*
 * A Kotlin suspend lambda that takes an Authorization and returns it with the captured AuthUserWeb
 * applied. An Authorized value is returned as a copy holding the new user. An Unauthorized value
 * is returned unchanged. create builds a fresh instance for each call and keeps the argument in
 * authorization. invoke then runs invokeSuspend at once, and it never suspends.
 */
package app.auth.storage;

import cz.pridador.base.api.user.common.api.model.Authorization;
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthorizationCopyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthUserWeb web;

    public Object authorization;

    public AuthorizationCopyLambda(AuthUserWeb authUserWeb, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.web = authUserWeb;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AuthorizationCopyLambda authorizationCopyLambda = new AuthorizationCopyLambda(this.web, continuation);
        // The argument is stored on the new instance, so concurrent invocations never share it.
        authorizationCopyLambda.authorization = obj;
        return authorizationCopyLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthorizationCopyLambda) create((Authorization) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Authorization authorization = (Authorization) this.authorization;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows that failure before
        // any mapping happens.
        kotlin.ResultKt.throwOnFailure(obj);
        if (authorization instanceof Authorization.Authorized) {
            return ((Authorization.Authorized) authorization).copy(this.web);
        }
        if (!(authorization instanceof Authorization.Unauthorized)) {
            // Any Authorization subtype other than the two handled ones throws instead of passing
            // through silently.
            throw new NoWhenBranchMatchedException();
        }
        return authorization;
    }
}
