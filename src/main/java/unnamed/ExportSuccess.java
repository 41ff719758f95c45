/*
 * Records what an export saved: the output names, the sound's length in ms, the run's name, and
 * the error lines for failed files. Equality and hashing use all four fields, so a state holder
 * can tell when the result has changed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The export saved something: the names of the new files, the length of the sound in ms, the
 * run's name (or null) and, for a batch, the "name: message" lines of the files that failed.
 */
public final class ExportSuccess extends ExportResult {
    public final List outputs;
    public final long durationMs;
    public final String name;
    public final List<String> errors;

    public ExportSuccess(List outputs, long durationMs, String name, List<String> errors) {
        this.outputs = outputs;
        this.durationMs = durationMs;
        this.name = name;
        this.errors = errors;
    }

    /** Bit 2 of mask leaves name null, bit 3 leaves errors empty (the defaults). */
    public ExportSuccess(List outputs, long durationMs, String name, int mask) {
        // This constructor always gives an empty errors list and tests only bit 2 (value 4): mask
        // 4 with name "x" gives a null name, and mask 0 keeps "x".
        this(outputs, durationMs, (mask & 4) != 0 ? null : name, Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExportSuccess)) {
            return false;
        }
        ExportSuccess that = (ExportSuccess) other;
        // Compares all four fields; name may be null, so it goes through Objects.equals.
        return outputs.equals(that.outputs) && durationMs == that.durationMs && Objects.equals(name, that.name)
                && errors.equals(that.errors);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal results hash alike.
        return Objects.hash(outputs, durationMs, name, errors);
    }
}
