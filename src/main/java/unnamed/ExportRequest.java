package unnamed;

/**
 * What one export run is to do (also seen as ExportJob): ConvertItemRequest, ConvertNamedRequest,
 * ConvertAllRequest or BatchRequest. ExportController.execute runs it.
 */
public abstract class ExportRequest {
}
