package unnamed;

/** Stand-in for a row/column measure helper's shared part: the default cross-axis alignment. */
public final class ContainerLayout {
    public final ChildAligner defaultAligner;

    public ContainerLayout(ChildAligner defaultAligner) {
        this.defaultAligner = defaultAligner;
    }
}
