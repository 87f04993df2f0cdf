package galoisfield

/**
 * Exponent and logarithm tables of GF(256) as QR codes use it (generator 2, field polynomial
 * x^8 + x^4 + x^3 + x^2 + 1, 0x11D), for the Reed-Solomon polynomial division in
 * math.galois.GaloisPolynomial: multiplying two field elements is exp(log a + log b).
 */
object GaloisTables {

    /** expTable[i] is 2^i in the field, for i in 0..255. */
    private val expTable: IntArray = IntArray(256)

    /** logTable[v] is the exponent i with 2^i == v, for v in 1..255; logTable[0] stays 0. */
    val logTable: IntArray = IntArray(256)

    init {
        for (i in 0 until 8) {
            expTable[i] = 1 shl i
        }
        // The field polynomial's low terms (x^4 + x^3 + x^2 + 1) give the recurrence for higher
        // powers.
        for (i in 8 until 256) {
            expTable[i] = expTable[i - 4] xor expTable[i - 5] xor expTable[i - 6] xor expTable[i - 8]
        }
        for (i in 0 until 255) {
            logTable[expTable[i]] = i
        }
    }

    /**
     * 2^n in the field. Powers repeat every 255, so n is first brought into 0..255; a negative n
     * (a log difference) is allowed.
     */
    fun exp(n: Int): Int {
        var exponent = n
        while (exponent < 0) {
            exponent += 255
        }
        while (exponent >= 256) {
            exponent -= 255
        }
        return expTable[exponent]
    }
}
