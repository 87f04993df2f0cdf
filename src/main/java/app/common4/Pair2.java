/*
 * Immutable pair of two ChangeAddressEmitCont values, fixed in the constructor and readable
 * through the public final fields or the matching getters, which return the same references.
 */
package app.common4;

public final class Pair2 {
    public final ChangeAddressEmitCont first;
    public final ChangeAddressEmitCont second;

    public Pair2(ChangeAddressEmitCont changeAddressEmitCont, ChangeAddressEmitCont changeAddressEmitCont2) {
        this.first = changeAddressEmitCont;
        this.second = changeAddressEmitCont2;
    }

    public final ChangeAddressEmitCont getSecond() {
        return this.second;
    }

    public final ChangeAddressEmitCont getFirst() {
        return this.first;
    }
}
