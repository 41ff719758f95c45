/*
 * Wraps a composer as a single coroutine context element under the fixed KEY, so code can find it
 * through lookup and check whether the composer is active. Combining, lookup and key removal are
 * delegated to the Contexts helpers. fold applies the operation once, to the initial value and
 * this element.
 */
package unnamed;

import java.util.List;

public final class ContextElement implements ScopeInfo, Entry {
    public static final TaggedKey KEY = new TaggedKey((byte) 28);
    public final ComposeScope composer;

    public ContextElement(ComposeScope composeScope) {
        this.composer = composeScope;
    }

    @Override
    public final Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext combine(CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public final List entriesFor(Integer changed) {
        return this.composer.currentEntries();
    }

    @Override
    public final Entry lookup(Key key) {
        return Contexts.getElement(this, key);
    }

    @Override
    public final Object fold(Function2 binaryOperation, Object obj) {
        return binaryOperation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext removeKey(Key key) {
        return Contexts.minusKey(this, key);
    }

    @Override
    public final boolean isActive() {
        return this.composer.active;
    }
}
