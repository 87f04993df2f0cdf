package app.data

/**
 * The data source that [app.di.factories.ServiceProvider] resolves lazily from Koin for code
 * without constructor injection. No caller reads a member of it, so it declares none.
 */
interface DataSource
