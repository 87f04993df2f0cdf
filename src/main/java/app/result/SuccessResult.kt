/*
 * Wraps a loaded BuyoutIntro as the success branch of Result, printed as Success(data=...).
 */
package app.result

import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro

data class SuccessResult(val data: BuyoutIntro) : Result() {
    override fun toString(): String = "Success(data=$data)"
}
