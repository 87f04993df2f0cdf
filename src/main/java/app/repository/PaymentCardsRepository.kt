package app.repository

/**
 * Repository of the user's payment cards that the card picker's sources receive; the card info
 * they publish lives on PaymentCardsRepositoryImpl, so they reach it through that class.
 */
interface PaymentCardsRepository
