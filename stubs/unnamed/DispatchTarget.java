package unnamed;

import java.io.IOException;

/** Stand-in for MediaSourceEventListener: the load events the event-dispatch lambdas deliver. */
public interface DispatchTarget {
    /** onLoadError. */
    void dispatch(int windowIndex, ClientSession mediaPeriodId, RequestInfo loadEventInfo, ResponseInfo mediaLoadData, IOException error, boolean wasCanceled);

    /** onLoadStarted. */
    void dispatch(int windowIndex, ClientSession mediaPeriodId, RequestInfo loadEventInfo, ResponseInfo mediaLoadData, int retryCount);
}
