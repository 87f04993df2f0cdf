package experiments

/**
 * Registry of running experiments. The app registers no implementation: the setup (home proxy)
 * screen's view model factory only checks that the Koin scope holds none.
 */
interface ExperimentRegistry
