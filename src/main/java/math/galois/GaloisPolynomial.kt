/*
 * Holds polynomial coefficients over a Galois field, highest degree first with leading zeros
 * stripped, and reduces one polynomial by another. add needs both sides built from the IntArray
 * constructor, because it casts the coefficients to IntArray.
 */
package math.galois

import android.hardware.camera2.params.StreamConfigurationMap
import galoisfield.GaloisTables
import java.util.Arrays

class GaloisPolynomial {
    // Holds either the coefficient array or a stream configuration map, depending on the constructor.
    private val coefficients: Any

    constructor(coefficients: StreamConfigurationMap) {
        this.coefficients = coefficients
    }

    /**
     * Drops leading zeros and appends i zero slots, so num=[0,0,3,5] with i=2 gives [3,5,0,0]. An
     * all-zero num is kept whole, so [0,0] with i=1 gives [0,0,0].
     */
    constructor(num: IntArray, i: Int) {
        val length: Int = num.size
        var copyIndex: Int = 0
        var firstNonZero: Int = 0
        while (true) {
            if (firstNonZero >= length) {
                firstNonZero = -1
                break
            } else if (num[firstNonZero] != 0) {
                break
            } else {
                firstNonZero += 1
            }
        }
        if (firstNonZero < 0) {
            firstNonZero = 0
        }
        val lengthKini: Int = (num.size - firstNonZero) + i
        val padded: IntArray = IntArray(lengthKini)
        for (index in 0 until lengthKini) {
            padded[index] = 0
        }
        this.coefficients = padded
        val copyCount: Int = num.size - firstNonZero
        while (copyIndex < copyCount) {
            padded[copyIndex] = num[firstNonZero + copyIndex]
            copyIndex += 1
        }
    }

    // Returns the remainder of dividing this polynomial by [other].
    fun add(other: GaloisPolynomial): GaloisPolynomial {
        val coefficients = this.coefficients as IntArray
        val otherCoefficients = other.coefficients as IntArray
        // Stops once this is shorter than other. Otherwise each step scales other by exp of the
        // log difference of the leading coefficients and XORs it into a copy. With matching log
        // and exp tables this zeroes the leading term, so the rebuild drops it and the array
        // shrinks before the next recursive call.
        if (coefficients.size - otherCoefficients.size < 0) {
            return this
        }
        val result: Int =
            GaloisTables.logTable[coefficients[0]] - GaloisTables.logTable[otherCoefficients[0]]
        val result2: IntArray = Arrays.copyOf(coefficients, coefficients.size)
        var index = 0
        for (coefficient in otherCoefficients) {
            result2[index] = result2[index] xor GaloisTables.exp(result + GaloisTables.logTable[coefficient])
            index++
        }
        return GaloisPolynomial(result2, 0).add(other)
    }
}
