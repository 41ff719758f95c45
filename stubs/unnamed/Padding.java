package unnamed;

/** Stand-in for LayoutWeightElement under a renamed name; WeightModifier is the implementation. */
public class Padding extends WeightModifier {
    public Padding(float weight, boolean fill) {
        super(weight, fill);
    }
}
