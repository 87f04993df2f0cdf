/*
 * Supplies a transport made by transport.a under the name FIREBASE_ML_SDK, choosing the encoding
 * and transformer by variant. Variant 0 gives json with EventTransformer(3), and 1 gives proto
 * with EventTransformer(2). Variant 2 gives json with ge.pa_2.e, and any other value gives proto
 * with ge.pa_2.d.
 */
package app.ui2;

public final class TransportProviderSupplier implements ni.b_2 {
    public final tc.p_2 transport;
    public final int variant;

    public TransportProviderSupplier(tc.p_2 transport, int variant) {
        this.variant = variant;
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Each call builds fresh encoding objects and calls transport.a again. variant is fixed at
        // construction, so a given supplier always takes the same branch.
        switch (this.variant) {
            case 0:
                qc.c_2 jsonEncoding = new qc.c_2("json");
                EventTransformer transformer3 = new EventTransformer(3);
                return this.transport.a("FIREBASE_ML_SDK", jsonEncoding, transformer3);
            case 1:
                qc.c_2 protoEncoding = new qc.c_2("proto");
                EventTransformer transformer2 = new EventTransformer(2);
                return this.transport.a("FIREBASE_ML_SDK", protoEncoding, transformer2);
            case 2:
                qc.c_2 jsonEncoding2 = new qc.c_2("json");
                ge.pa_2 jsonTransformer = ge.pa_2.e;
                return this.transport.a("FIREBASE_ML_SDK", jsonEncoding2, jsonTransformer);
            default:
                qc.c_2 protoEncoding2 = new qc.c_2("proto");
                ge.pa_2 protoTransformer = ge.pa_2.d;
                return this.transport.a("FIREBASE_ML_SDK", protoEncoding2, protoTransformer);
        }
    }
}
