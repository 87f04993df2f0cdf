package app.solver;

/**
 * A row of the solver that listens to the variables it references: SolverVariable pushes a fixed
 * value (setValue) or a removed row (removeFromRows) to each listening row.
 */
public interface RowListener {
    void updateFromVariable(SolverSystem system, SolverVariable variable, boolean removeFromDefinition);

    void updateFromRow(SolverSystem system, RowListener row, boolean removeFromDefinition);
}
