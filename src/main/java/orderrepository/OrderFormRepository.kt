package orderrepository

/**
 * The orders as a repository type that Koin binds; app.commodity.manuals.OrdersViewModel is the
 * implementation. Its overrides all belong to orderdata.OrderRepository, so no member is declared
 * here.
 */
interface OrderFormRepository
