package unnamed;

/** Stand-in for a lazy layout measure state of the library. */
public class ViewState {
}
