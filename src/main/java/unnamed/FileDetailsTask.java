package unnamed;

/**
 * The "File details" dialog's effect (a suspend lambda, o = create, q = invokeSuspend): reads the
 * file's rows with MediaInfoLoader 0 on the IO dispatcher, then shows them through rows.
 */
public final class FileDetailsTask extends rr2 implements cp0 {
    public final PlayerViewModel viewModel;
    public final AudioItem item;
    public final MutableValue rows;
    public boolean started;

    public FileDetailsTask(PlayerViewModel viewModel, AudioItem item, MutableValue rows, y00 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
        this.rows = rows;
    }

    @Override
    public Object i(Object scope, Object completion) {
        return ((FileDetailsTask) o((y00) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public y00 o(y00 completion, Object value) {
        return new FileDetailsTask(viewModel, item, rows, completion);
    }

    @Override
    public Object q(Object result) {
        Object read;
        nd1.B(result);
        if (started) {
            read = result;
        } else {
            started = true;
            read = ob1.J(p50.j, new MediaInfoLoader(item, viewModel, null, (byte) 0), this);
            if (read == h20.COROUTINE_SUSPENDED) {
                return read;
            }
        }
        rows.setValue(read);
        return Unit.INSTANCE;
    }
}
