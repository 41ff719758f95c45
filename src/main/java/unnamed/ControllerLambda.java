/*
 * Function2 that takes the indexed item of a ConvertAllRequest and resolves it to a source through
 * the controller's factory.
 */
package unnamed;

/**
 * Hands the beat-matched join (TempoAnalyzer) its sources: i(index, startMs) gives the request's
 * file at index, read from startMs on. Each call makes a new source, as the join reads each file
 * twice (once to find its beats, once to render it).
 */
public final class ControllerLambda implements Function2 {
    public final ExportController controller;
    public final ExportRequest request;
    public final byte kind;

    public ControllerLambda(ExportController controller, ExportRequest request, byte kind) {
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object startMs) {
        // The request must be a ConvertAllRequest, or the cast throws ClassCastException.
        AudioItem item = ((ConvertAllRequest) request).items.get(((Number) index).intValue());
        long start = ((Number) startMs).longValue();
        // A start above 0 reads from that point to the end of the file; 0 or less passes null
        // options, so the whole file is read.
        return controller.factory.resolve(item, start > 0L ? new ResolveOptions(start, Long.MAX_VALUE) : null);
    }
}
