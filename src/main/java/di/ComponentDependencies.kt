package di

/**
 * Dependencies handed to a component: NavigationDeps implements it, and the Koin module registers NavigationDeps
 * under this type.
 */
interface ComponentDependencies
