/*
 * Maps a part number from the converter to an output: the held request is cast to the class its
 * kind names, and ItemStep builds the output from that request's fields.
 */
package unnamed;

/**
 * The output factory of a one-source request: gives the output for each part the converter asks
 * for. kind 0 ConvertItemRequest (new documents in a folder, numbered when cutting into pieces),
 * kind 1 ConvertNamedRequest, kinds 2 and 3 ConvertAllRequest (the one named document).
 */
public final class RequestStep implements Function1 {
    public final ExportRequest request;
    public final byte kind;

    public RequestStep(ExportRequest request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object partId) {
        // The part arrives boxed; any Number is accepted and truncated to int.
        int part = ((Number) partId).intValue();
        switch (kind) {
            case 0: {
                // The cast is a precondition: kind 0 must be paired with a ConvertItemRequest, or
                // apply throws ClassCastException.
                ConvertItemRequest item = (ConvertItemRequest) request;
                return ItemStep.partIn(item.output, item.source, item.settings, part);
            }
            case 1: {
                ConvertNamedRequest named = (ConvertNamedRequest) request;
                return ItemStep.single(named.output, named.settings, part);
            }
            // Every kind other than 0 and 1 takes this branch, not only 2 and 3.
            default: {
                ConvertAllRequest all = (ConvertAllRequest) request;
                return ItemStep.single(all.output, all.settings, part);
            }
        }
    }
}
