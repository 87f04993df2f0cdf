/*
 * Tracks one SolverSystem variable: its id, an optional fixed value, two nine-slot weight arrays
 * and a growable list of RowListener rows. Rows join via addRow and leave via removeRow; setValue
 * and removeFromRows update each listed row then empty the list, and reset clears the object for
 * reuse.
 */
package app.solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inSolver;
    public float value;
    public final float[] weights;

    public int id = -1;
    public int index = -1;
    public final float[] tempWeights;

    public boolean hasValue = false;

    public RowListener[] rows;
    public int rowCount;
    public int type;
    public int usageCount = 0;
    public int mark = 0;

    public SolverVariable(int type) {
        this.type = type;
        this.weights = new float[9];
        this.tempWeights = new float[9];
        // Starts with room for 16 rows; addRow doubles it when full, so a 17th distinct row grows
        // it to 32.
        this.rows = new RowListener[16];
        this.rowCount = 0;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }

    public void reset() {
        this.type = 5;
        this.usageCount = 0;
        this.id = -1;
        this.index = -1;
        this.value = 0f;
        this.hasValue = false;
        for (int i = 0, rowCount = this.rowCount; i < rowCount; ++i) this.rows[i] = null;
        this.rowCount = 0;
        this.mark = 0;
        this.inSolver = false;
        Arrays.fill(this.tempWeights, 0f);
    }

    @Override
    public int compareTo(Object o) {
        // Ascending by id: ids 3 and 7 give -4, so id 3 sorts first.
        return this.id - ((SolverVariable) o).id;
    }

    public void setValue(SolverSystem system, float value) {
        this.value = value;
        this.hasValue = true;
        this.index = -1;
        // Every listed row is told about the new value before the list is emptied.
        for (int i = 0, rowCount = this.rowCount; i < rowCount; ++i) this.rows[i].updateFromVariable(system, this, false);
        this.rowCount = 0;
    }

    public void addRow(RowListener rowListener) {
        for (int i = 0, rowCount = this.rowCount; i < rowCount; ++i) {
            // Identity check makes adding the same row twice a no-op.
            if (rows[i] == rowListener) return;
        }
        if (this.rowCount >= this.rows.length) {
            this.rows = Arrays.copyOf(this.rows, 2 * this.rows.length);
        }
        this.rows[this.rowCount++] = rowListener;
    }

    public void removeRow(RowListener rowListener) {
        for (int rowCount = this.rowCount, i = 0; i < rowCount; ++i) {
            if (this.rows[i] == rowListener) {
                // Shifts later entries left to keep order; the old last slot keeps its reference
                // beyond rowCount.
                while (i < rowCount - 1) {
                    this.rows[i] = this.rows[i + 1];
                    ++i;
                }
                --this.rowCount;
                return;
            }
        }
    }

    public void removeFromRows(SolverSystem solver, RowListener row) {
        for (int i = 0, rowCount = this.rowCount; i < rowCount; ++i) this.rows[i].updateFromRow(solver, row, false);
        this.rowCount = 0;
    }
}
