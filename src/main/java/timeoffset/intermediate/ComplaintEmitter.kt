package timeoffset.intermediate

/**
 * Holder of the parsed second of a time; null until the second has been read.
 * [SecondPropertyReference] reads and writes it through getSecond/setSecond.
 */
interface ComplaintEmitter {
    var second: Int?
}
