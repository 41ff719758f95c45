package unnamed;

/** Stand-in for a suspend update a coroutine block runs (run = its body). */
public abstract class UpdateTask {
    public abstract Object run(y00 continuation);
}
