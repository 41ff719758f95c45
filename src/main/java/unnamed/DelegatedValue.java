/*
 * Reads a value through a sink after first pushing a request built from the owner's current key
 * into it. `update` maps the request's keys and the request itself, then stores or refreshes
 * depending on whether the owner's predicate is ready.
 */
package unnamed;

public final class DelegatedValue implements ReadonlyState {
    public final ScopedItemFactory owner;
    public final StateSink sink;
    public UnaryFunction valueMapper;
    public UnaryFunction keyMapper;

    public DelegatedValue(ScopedItemFactory owner, StateSink sink, UnaryFunction valueMapper, UnaryFunction keyMapper) {
        this.owner = owner;
        this.sink = sink;
        this.valueMapper = valueMapper;
        this.keyMapper = keyMapper;
    }

    /**
     * The second key is always mapped. When ready, both mapped keys go to `store`; otherwise only
     * the second key goes to `refresh`, together with `extra` and `tag`.
     */
    public final void update(TransitionSegment request, Object extra, VectorValue tag) {
        Object secondKey = this.keyMapper.invoke(request.second);
        AtomicPredicate atomicPredicate = this.owner.owner;
        if (atomicPredicate.isReady()) {
            this.sink.store(this.keyMapper.invoke(request.first), secondKey, (Ref) this.valueMapper.invoke(request));
        } else {
            this.sink.refresh(secondKey, (Ref) this.valueMapper.invoke(request), extra, tag);
        }
    }

    @Override
    public final Object getValue() {
        update(this.owner.owner.currentKey(), null, null);
        return this.sink.state.getValue();
    }
}
