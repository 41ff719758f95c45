package unnamed;

/** Stand-in for a state object whose source a scoped coroutine block works on. */
public class ContentState {
    public Object source;
}
