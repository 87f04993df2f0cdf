/*
 * Dispatches an integer kind to one of four suspending NavigationHandler steps, suspending the
 * caller until that step returns.
 */
package app.productdetail.ui

import app.cart.collect.NavigationHandler

// Runs the handler step selected by kind.
suspend fun NavigationHandler.runStep(kind: Int) {
    // Negative kinds and kinds above 28 reach the else branch and run stepB.
    when (kind) {
        0 -> stepA()
        1 -> stepA()
        2 -> stepA()
        3 -> stepA()
        4 -> stepA()
        5 -> stepA()
        6 -> stepA()
        7 -> stepA()
        8 -> stepA()
        9 -> stepA()
        10 -> stepA()
        // Kind 11 alone reads flag at call time, choosing stepD when true, else stepA.
        11 -> if (flag) stepD() else stepA()
        12 -> stepB()
        13 -> stepC()
        14 -> stepB()
        15 -> stepD()
        16 -> stepA()
        17 -> stepD()
        18 -> stepA()
        19 -> stepC()
        20 -> stepA()
        21 -> stepB()
        22 -> stepC()
        23 -> stepB()
        24 -> stepD()
        25 -> stepA()
        26 -> stepA()
        27 -> stepA()
        28 -> stepA()
        else -> stepB()
    }
}
