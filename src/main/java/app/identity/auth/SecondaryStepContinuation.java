/*
 * Suspension frame for OpenIdDiscoveryClient.fetchJwks. On resumption it stores the delivered
 * result and re-enters fetchJwks with a null first argument and this frame.
 */
package app.identity.auth;

import app.dispatch.AuthUri;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryStepContinuation extends ContinuationImpl {

    public AuthUri state;
    public Mutex store;
    public OpenIdDiscoveryClient next;
    public int index;
    public Object result;
    public int label;
    public final OpenIdDiscoveryClient owner;

    public SecondaryStepContinuation(OpenIdDiscoveryClient openIdDiscoveryClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = openIdDiscoveryClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the low bits of label unchanged; for example, 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchJwks(null, this);
    }
}
