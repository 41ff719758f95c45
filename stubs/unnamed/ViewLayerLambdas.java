package unnamed;

/** Stand-in for an R8 lambda group of the view layer (kind 3: the static getMatrix lambda; built and dropped). */
public final class ViewLayerLambdas {
    public ViewLayerLambdas(byte kind) {
    }
}
