package unnamed;

/** Stand-in for the legacy text field state: sizeState = its minimum height (a Length), layoutResult = its last layout. */
public class PlayerStateHolder {
    public final MutableValue sizeState = new MutableValue(new Length(0f));
    public Object layoutResult;
}
