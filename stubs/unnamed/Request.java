package unnamed;

/** Stand-in for a library request RetryCallback retries: it carries its reporter. */
public final class Request {
    public final RequestReporter reporter;

    public Request(RequestReporter reporter) {
        this.reporter = reporter;
    }
}
