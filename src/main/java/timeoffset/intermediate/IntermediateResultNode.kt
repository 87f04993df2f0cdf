/*
 * Adapts a FormatStructure delegate and produces its result by casting the parse target to
 * IntermediateValue and calling resolve().
 */
package timeoffset.intermediate

import parsing.ParseTarget
import structure.FormatStructure

class IntermediateResultNode(val delegate: FormatStructure) : ErrorKind() {

    override fun formatStructure(): FormatStructure = delegate

    override fun getType(): ParseTarget = ImageItem.empty

    override fun extractResult(b: ParseTarget): Any? {
        return (b as IntermediateValue).resolve()
    }
}
