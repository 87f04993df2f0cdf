/*
 * A checked exception carrying a message and, through its second constructor, an underlying cause.
 * STABILITY is a public constant fixed at zero.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.cylefen.usecase;

public final class Card3DS2AuthenticatorProvider$ThreeDS2Exception extends Exception {
    public static final int STABILITY;

    public Card3DS2AuthenticatorProvider$ThreeDS2Exception(String str) {
        super(str);
    }

    public Card3DS2AuthenticatorProvider$ThreeDS2Exception(String str, Throwable th) {
        super(str, th);
    }

    static {
        STABILITY = 0;
    }
}
