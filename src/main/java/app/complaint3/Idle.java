/*
 * Stateless UiIntent subtype, used through its single shared INSTANCE.
 */
package app.complaint3;

public final class Idle extends UiIntent {
    /**
     * One instance serves all uses, since the class carries no state.
     */
    public static final Idle INSTANCE = new Idle();
}
