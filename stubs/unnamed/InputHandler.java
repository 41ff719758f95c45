package unnamed;

/** Stand-in for a pointer-event listener default (no member is called). */
public interface InputHandler {
}
