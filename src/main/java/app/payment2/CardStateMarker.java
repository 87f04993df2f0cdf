/*
 * Abstract base type with no members; CardStateContinuation holds one in its state slot.
 */
package app.payment2;

public abstract class CardStateMarker {
}
