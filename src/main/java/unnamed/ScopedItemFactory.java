/*
 * Creates at most one DelegatedValue per factory, kept in a mutable state holder, and refreshes it
 * on each call. On first use it derives keys from the owner's current state, takes a VectorValue
 * from the registry's forward mapping and resets it. It then wraps the vector in a ChildState,
 * adds that to owner.children and stores the new value. Every call then installs the given mappers
 * and updates the value toward the owner's target state.
 */
package unnamed;

public final class ScopedItemFactory {
    public final StateHost owner;
    public final ValueConverter registry;
    public final MutableValue stateHolder;

    public ScopedItemFactory(StateHost owner, ValueConverter registry, String tag) {
        this.owner = owner;
        this.registry = registry;
        this.stateHolder = ValueStates.mutableOf(null);
    }

    public final DelegatedValue getOrCreate(Mapper valueMapper, Object input, VectorValue fallback, Mapper keyMapper) {
        MutableValue holder = this.stateHolder;
        DelegatedValue value = (DelegatedValue) holder.getValue();
        StateHost owner = this.owner;
        if (value == null) {
            Object firstKey = keyMapper.apply(owner.currentState());
            Object secondKey = keyMapper.apply(owner.currentState());
            ValueConverter registry = this.registry;
            VectorValue vector = (VectorValue) registry.forward.apply(secondKey);
            vector.reset();
            ChildState entry = new ChildState(owner, firstKey, vector, registry);
            value = new DelegatedValue(this, entry, valueMapper, keyMapper);
            holder.setValue(value);
            owner.children.add(entry);
        }
        value.keyMapper = keyMapper;
        value.valueMapper = valueMapper;
        value.update(owner.targetState(), input, fallback);
        return value;
    }
}
