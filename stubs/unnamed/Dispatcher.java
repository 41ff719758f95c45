package unnamed;

/** Stand-in for the library dispatcher RetryCallback reports to: it retries a request or finishes it. */
public abstract class Dispatcher {
    // The current token for a lookup: the lookup itself here, as no token is ever replaced.
    public static Token findToken(Token lookup) {
        return lookup;
    }

    public abstract boolean tryRetry(Request request, Token token, Object key);

    public abstract Object buildResult(Request request, Object key);

    public abstract void finish(Object result);
}
