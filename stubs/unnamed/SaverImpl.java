package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.Saver(save, restore) (restore kind 0: the saved value as it is). */
public final class SaverImpl implements ResultMapper {
    public final SaverSpec save;

    public SaverImpl(SaverSpec save, byte restoreKind) {
        this.save = save;
    }

    @Override
    public Object convert(ConversionScope scope, Object data) {
        return save.invoke(scope, data);
    }

    @Override
    public Object unwrap(Object data) {
        // The saved value is given back as is, with no restore function, where Saver calls its
        // restore lambda.
        return data;
    }
}
