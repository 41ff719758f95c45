package unnamed;

/** Stand-in for TextFieldScrollerPosition: its orientation (a state) and the selection it last saw. */
public class ScrollerState {
    public final MutableValue axisState = new MutableValue(LayoutAxis.Vertical);
    public long previousSelection;
}
