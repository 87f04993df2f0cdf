package countdown

/**
 * A countdown towards a point in time, given in epoch milliseconds (LocalTitleItemsResponseTransformer builds it
 * from the start or end time of a daily slasher item, converted with toMillis). The product models
 * (ProductWithCountdown, ProductListItem, DiscountCoupons) and CountdownInfo hold it.
 *
 * The transformer also passes two flags (both false there); no caller shows what they mean, so they are not
 * written here.
 */
data class Countdown(
    val targetTimeMillis: Long,
)
