package app.solver;

/**
 * The solver that owns the variables and rows; SolverVariable only hands it on to its rows.
 */
public class SolverSystem {
}
