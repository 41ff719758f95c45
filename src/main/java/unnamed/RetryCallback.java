/*
 * On failure it looks up a token and asks the owner to retry. If no retry happens, it reports an
 * ErrorEvent of kind 2 and tries once more before building and finishing the result.
 */
package unnamed;

/**
 * Failure callback that retries the request with the next token and finishes the request once no
 * retry is possible.
 */
public final class RetryCallback extends FailureCallback {
    public final Dispatcher owner;
    public final Request request;
    public final Token lookup;
    public final Object key;

    public RetryCallback(Dispatcher owner, Request request, Token lookup, Object key) {
        this.owner = owner;
        this.request = request;
        this.lookup = lookup;
        this.key = key;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable error) {
        // A null token counts as no retry. A successful retry ends the callback without any
        // report.
        var token = Dispatcher.findToken(lookup);

        if (token == null || !owner.tryRetry(request, token, key)) {
            request.reporter.report(new ErrorEvent(2), 2);

            Token retryToken = Dispatcher.findToken(lookup);

            if (retryToken == null || !owner.tryRetry(request, retryToken, key)) {
                owner.finish(owner.buildResult(request, key));
                return;
            }
        }
    }
}
