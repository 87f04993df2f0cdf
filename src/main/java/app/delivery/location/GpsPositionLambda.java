/*
 * Suspend lambda that, once bound to a CoroutineScope, launches an ActionSuspendLambda carrying
 * the repository, displayer and GPS position and returns launch's result directly. create makes
 * the bound copy, invoke chains create and invokeSuspend, and invokeSuspend performs the launch.
 * Both branches of every switch do the same work; the variant only travels on to the action it
 * launches.
 */
package app.delivery.location;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.location.api.model.data.GpsPosition;

import kotlin.ResultKt;

import app.util3.ConfigUpdateStreamHandler;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineBuilders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class GpsPositionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create; invokeSuspend reads it as the scope to launch in.
     */
    public Object scope;
    // Selects which variant of the inner action is launched.
    public final int variant;
    public final ConfigUpdateStreamHandler repository;
    public final AddressParams displayer;
    public final GpsPosition gpsPosition;

    public GpsPositionLambda(ConfigUpdateStreamHandler configUpdateStreamHandler, AddressParams addressParams, GpsPosition gpsPosition, Continuation continuation, int variant) {
        // Arity 2 covers the scope and continuation that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.repository = configUpdateStreamHandler;
        this.displayer = addressParams;
        this.gpsPosition = gpsPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // 0 stays 0 and every other variant becomes 1, so a lambda built with 5 makes copies that
        // launch action variant 1.
        switch (this.variant) {
            case 0: {
                GpsPositionLambda gpsPositionLambda = new GpsPositionLambda(this.repository, this.displayer, this.gpsPosition, continuation, 0);
                gpsPositionLambda.scope = obj;
                return gpsPositionLambda;
            }
            default: {
                GpsPositionLambda gpsPositionLambda = new GpsPositionLambda(this.repository, this.displayer, this.gpsPosition, continuation, 1);
                gpsPositionLambda.scope = obj;
                return gpsPositionLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                // Works on a fresh bound copy each call, so this instance keeps no scope and can
                // be invoked again.
                return ((GpsPositionLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((GpsPositionLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume rethrows here before anything is launched.
                kotlin.ResultKt.throwOnFailure(obj);
                return CoroutineBuilders.launch(coroutineScope, null, new ActionSuspendLambda(this.repository, this.displayer, this.gpsPosition, null, 0), 3);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return CoroutineBuilders.launch(coroutineScope, null, new ActionSuspendLambda(this.repository, this.displayer, this.gpsPosition, null, 1), 3);
            }
        }
    }
}
