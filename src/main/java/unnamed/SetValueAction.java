/*
 * FlowCollector that writes every emitted value into its MutableState and returns Unit without
 * suspending; the id 0 branch and the default perform the same write.
 */
package unnamed;

public final class SetValueAction implements FlowCollector {
    public final byte id;
    public final MutableState setter;

    public SetValueAction(MutableState state, byte b) {
        this.id = b;
        this.setter = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0:
                this.setter.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.setter.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
