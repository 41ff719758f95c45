/*
 * Polls an AsyncResult and returns the value cast to ProbeResult in mode 0 or ScanResult
 * otherwise, giving null when the poll yields a Failure.
 */
package unnamed;

public final class ResultCaster implements Function0 {
    public final /* synthetic */ byte $r8$classId;
    public final AsyncResult task;

    public ResultCaster(AsyncResult task, byte mode) {
        this.$r8$classId = mode;
        this.task = task;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte mode = this.$r8$classId;
        AsyncResult result = this.task;
        Object resolved = null;
        switch (mode) {
            case 0:
                Object value = result.poll();
                if (!(value instanceof Failure)) {
                    resolved = value;
                }
                // A null or Failure poll yields null; a value of another type fails the cast with
                // ClassCastException.
                return (ProbeResult) resolved;
            default:
                Object scanValue = result.poll();
                if (!(scanValue instanceof Failure)) {
                    resolved = scanValue;
                }
                return (ScanResult) resolved;
        }
    }
}
