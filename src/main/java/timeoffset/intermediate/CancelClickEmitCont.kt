package timeoffset.intermediate

/**
 * Holder of two parsed numbers, each null until read; [IntPairIntermediate] implements it.
 */
interface CancelClickEmitCont {
    var first: Int?
    var second: Int?
}
