package unnamed;

/** How an export ended: ExportSuccess or ExportFailure. Stored in the export state for the UI. */
public abstract class ExportResult {
}
