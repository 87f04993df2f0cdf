package usecase

import app.buyback.BuybackRepository

/**
 * The buyback use case that recalculates the price after a specification changes. Only its
 * [repository] is known: recalculateSpecifications (app.buyback.result) takes the use case and
 * fetches the recalculation through it.
 */
class BuybackRecalculationUseCase(
    val repository: BuybackRepository,
)
