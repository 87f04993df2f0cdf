/*
 * Pairs a fixed integer kind with a mutable optional name; the no-argument constructor sets kind 4
 * and leaves name null.
 */
package app.module

class RequestConfig {
    @JvmField
    val kind: Int

    @JvmField
    var name: String? = null

    constructor() {
        kind = 4
    }

    constructor(name: String?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.name = name
    }

    constructor(name: String, kind: Int) {
        this.kind = kind
        this.name = name
    }

    /**
     * With name "x", kind 0 gives "<x>" and kind 3 gives "Phase('x')"; other kinds fall back to
     * Object.toString.
     */
    override fun toString(): String =
        when (kind) {
            0 -> "<$name>"
            3 -> "Phase('$name')"
            else -> super.toString()
        }
}
