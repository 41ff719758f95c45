/*
 * Bridges isCancelled to Function0, so one check can be passed wherever a plain invoke() is
 * expected.
 */
package unnamed;

/**
 * Asked between steps of an export whether the user cancelled it. It is also the isCancelled
 * function a source's process takes.
 */
public interface CancelCheck extends Function0 {
    Boolean isCancelled();

    @Override
    default Object invoke() {
        return isCancelled();
    }
}
