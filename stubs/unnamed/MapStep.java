package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's lazy sequence steps over another sequence (an Iterable here), chosen by
 * kind: 3 = map (TransformingSequence: each element becomes function(element)); 1 = filterNot
 * (FilteringSequence with sendWhen false: the elements for which function returns true are
 * dropped; mapNotNull and filterNotNull use it with an "is null" function).
 */
public final class MapStep implements Iterable {
    public final Iterable source;
    public final Function1 function;
    public final byte kind;

    public MapStep(Iterable source, Function1 function, byte kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator upstream = source.iterator();
        switch (kind) {
            case 3:
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return upstream.hasNext();
                    }

                    @Override
                    public Object next() {
                        return function.apply(upstream.next());
                    }
                };
            case 1:
                return new Iterator() {
                    // 1 = a kept element is waiting in pending, 0 = look ahead, -1 = done.
                    int state = 0;
                    Object pending;

                    private void advance() {
                        while (upstream.hasNext()) {
                            Object element = upstream.next();
                            if (!Boolean.TRUE.equals(function.apply(element))) {
                                pending = element;
                                state = 1;
                                return;
                            }
                        }
                        state = -1;
                    }

                    @Override
                    public boolean hasNext() {
                        if (state == 0) {
                            advance();
                        }
                        return state == 1;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object element = pending;
                        pending = null;
                        state = 0;
                        return element;
                    }
                };
            default:
                throw new IllegalStateException("Unknown sequence step kind " + kind);
        }
    }
}
