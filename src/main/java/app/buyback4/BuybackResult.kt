package app.buyback4

/** A buyback load result: BuybackSuccess or BuybackError. */
sealed class BuybackResult
