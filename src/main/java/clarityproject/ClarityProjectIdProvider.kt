package clarityproject

/**
 * Gives the screen-recording configurator the project id it starts recording with. The configurator only holds it;
 * no caller in the tree reads a member of it yet, so none is declared here.
 */
interface ClarityProjectIdProvider
