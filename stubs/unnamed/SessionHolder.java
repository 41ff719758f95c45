package unnamed;

/** Stand-in for the content lambda a library Box/Row body runs: run = content(composer, changed), resume = content(scope, composer, changed). */
public interface SessionHolder {
    void run(ComposeScope composer, int changed);

    void resume(Object scope, ComposeScope composer, int changed);
}
