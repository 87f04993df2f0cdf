/*
 * Suspension frame for OpenIdDiscoveryClient.fetchConfiguration. On resumption it records the
 * delivered result and calls that method again with a null first argument and itself.
 */
package app.identity.auth;

import app.dispatch.AuthUri;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrimaryStepContinuation extends ContinuationImpl {

    public AuthUri state;
    public Mutex store;
    public OpenIdDiscoveryClient next;
    public int index;
    public Object result;
    public int label;
    public final OpenIdDiscoveryClient owner;

    public PrimaryStepContinuation(OpenIdDiscoveryClient openIdDiscoveryClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = openIdDiscoveryClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in MIN_VALUE sets only the top bit, so the low bits survive; for example, label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfiguration(null, this);
    }
}
