/*
 * A mutable pair of optional integers that parsing fills in step by step.
 */
package timeoffset.intermediate

import app.parse.Copyable

public class IntPairIntermediate(
    public override var first: Int?,
    public override var second: Int?
) : CancelClickEmitCont, Copyable {
    /**
     * Shallow copy, so that later edits to the copy leave this instance unchanged.
     */
    override fun copy(): IntPairIntermediate = IntPairIntermediate(first, second)

    override fun equals(other: Any?): Boolean =
        other is IntPairIntermediate && this.first == other.first && this.second == other.second

    /**
     * A null field hashes as 0.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()

    /**
     * Missing values print as "??". For example, 3 and null give "3-??".
     */
    override fun toString(): String =
        buildString { append(first ?: "??").append('-').append(second ?: "??") }
}
