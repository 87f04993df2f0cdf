package app.http2

class IntStack(variant: Int) {

    // Every variant starts with room for ten values.
    @JvmField
    var values: IntArray = IntArray(10)

    @JvmField
    var count: Int = 0

    /**
     * Returns whether bit [bit] is set in the count.
     */
    fun isBitSet(bit: Int): Boolean {
        // Parsed as (1 shl bit) and count, so count doubles as a bit mask here; after set(3, x) on
        // an empty stack count is 8 and isBitSet(3) is true.
        return 1 shl bit and count != 0
    }

    /**
     * Returns the top of the stack, or [defaultValue] if the stack is empty.
     */
    fun peekOrDefault(defaultValue: Int): Int {
        val top = count - 1
        return if (top >= 0) values[top] else defaultValue
    }

    /**
     * Removes and returns the top of the stack.
     */
    fun pop(): Int {
        // An empty stack makes count -1 and throws on the read, leaving count negative.
        return values[--count]
    }

    /**
     * Pushes a value onto the stack, doubling the storage when it is full.
     */
    fun push(pushed: Int) {
        if (count >= values.size) {
            // Growth goes 10, 20, 40; the old values are copied and the new slots are zero.
            values = values.copyOf(values.size * 2)
        }
        values[count++] = pushed
    }

    /**
     * Stores [choice] at index [cell] and sets that index's bit in the count.
     * Indices outside the storage are ignored.
     */
    operator fun set(cell: Int, choice: Int) {
        if (cell >= values.size) {
            return
        }
        // This ORs the index bit into count, so count stops being a size; set(1, x) then push(y)
        // writes y at index 2.
        count = count or (1 shl cell)
        values[cell] = choice
    }
}
