/*
 * Holds one NoOpNodeElement as a NodeElement, adding no behavior of its own.
 */
package unnamed;

public final class ModifierHolder implements NodeElement {
    public final NoOpNodeElement delegate;
    public ModifierHolder(NoOpNodeElement delegate) {
        this.delegate = delegate;
    }
}
