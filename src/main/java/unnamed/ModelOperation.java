package unnamed;

/**
 * Composable bodies selected by actionId. The scope must be a ComposeScope and count an Integer of
 * change flags.
 */
public final class ModelOperation implements Function2 {
    public final byte actionId;
    public final SessionHolder sessionHolder;

    public ModelOperation(SessionHolder session0, byte id) {
        actionId = id;
        sessionHolder = session0;
    }

    /**
     * arg is ignored, so this behaves like the two-argument constructor.
     */
    public ModelOperation(SessionHolder session0, int arg, byte id) {
        actionId = id;
        sessionHolder = session0;
    }

    @Override
    public Object invoke(Object scope, Object count) {
        switch (actionId) {
            case 0 -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                Integer integer = (Integer) count;
                // The second argument is false when (count & 3) == 2. If guard returns false the
                // whole body is skipped.
                if (scope1.guard(integer & 1, (integer & 3) != 2)) {
                    final var segment = ModifierCompanion.INSTANCE;
                    long now = LayoutDefaults.now();
                    // Width and height both come from the single long returned by LayoutDefaults.now().
                    Modifier modifier = ModifierSize.size(segment,
                            SizeUtil.widthOf(now),
                            SizeUtil.heightOf(now));

                    final var layout = Layouts.of(LayoutDefaults.clock, false);
                    long id = scope1.changeKey;
                    // Long.hashCode folds the change key to an int, as (int) (id ^ (id >>> 32)).
                    Integer identifier = Long.hashCode(id);
                    var ctr = CompositionLocalHolder.nodeFactory;
                    LocalsMap buffer = scope1.captureState();

                    modifier = Chains.wrap(scope1, modifier);

                    scope1.startNode();

                    // A node is created when the scope is dirty. Otherwise the existing node is
                    // reused and listeners are notified.
                    if (scope1.dirty) scope1.createNode(ctr);
                    else scope1.notifyListeners();

                    // Order matters here: layout, state and key are set, then finish, then the
                    // modifier, then child content, and complete comes last.
                    DecibelFormat.set(ComposeUpdaters.setMeasurePolicy, scope1, layout);
                    DecibelFormat.set(ComposeUpdaters.setLocalMap, scope1, buffer);
                    DecibelFormat.set(ComposeUpdaters.setCompositeKeyHash, scope1, identifier);

                    DecibelFormat.finish(scope1);
                    DecibelFormat.set(ComposeUpdaters.setModifier, scope1, modifier);
                    session.run(scope1, 0);
                    scope1.complete(true);
                } else scope1.skip();
                return Unit.INSTANCE;
            }
            case 1 -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                Integer integer = (Integer) count;
                if (scope1.guard(integer & 1, (integer & 3) != 2)) {
                    final var removal = Compose.create(StateUtil.MODE, LayoutDefaults.alignment, scope1, 0);

                    final var segment = ModifierCompanion.INSTANCE;
                    Modifier modifier = segment;
                    long id = scope1.changeKey;
                    Integer identifier = Long.hashCode(id);
                    var ctr = CompositionLocalHolder.nodeFactory;
                    LocalsMap buffer = scope1.captureState();

                    modifier = Chains.wrap(scope1, modifier);

                    scope1.startNode();

                    if (scope1.dirty) scope1.createNode(ctr);
                    else scope1.notifyListeners();

                    DecibelFormat.set(ComposeUpdaters.setMeasurePolicy, scope1, removal);
                    DecibelFormat.set(ComposeUpdaters.setLocalMap, scope1, buffer);
                    DecibelFormat.set(ComposeUpdaters.setCompositeKeyHash, scope1, identifier);

                    DecibelFormat.finish(scope1);
                    DecibelFormat.set(ComposeUpdaters.setModifier, scope1, modifier);
                    // Case 2 runs the same steps as this case.
                    session.resume(RowScopes.RowScopeInstance, scope1, 6);
                    scope1.complete(true);
                } else scope1.skip();
                return Unit.INSTANCE;
            }
            case 2 -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                Integer integer = (Integer) count;
                if (scope1.guard(integer & 1, (integer & 3) != 2)) {
                    final var removal = Compose.create(StateUtil.MODE, LayoutDefaults.alignment, scope1, 0);

                    final var segment = ModifierCompanion.INSTANCE;
                    Modifier modifier = segment;
                    long id = scope1.changeKey;
                    Integer identifier = Long.hashCode(id);
                    var ctr = CompositionLocalHolder.nodeFactory;
                    LocalsMap buffer = scope1.captureState();
                    modifier = Chains.wrap(scope1, modifier);

                    scope1.startNode();

                    if (scope1.dirty) scope1.createNode(ctr);
                    else scope1.notifyListeners();

                    DecibelFormat.set(ComposeUpdaters.setMeasurePolicy, scope1, removal);
                    DecibelFormat.set(ComposeUpdaters.setLocalMap, scope1, buffer);
                    DecibelFormat.set(ComposeUpdaters.setCompositeKeyHash, scope1, identifier);

                    DecibelFormat.finish(scope1);

                    DecibelFormat.set(ComposeUpdaters.setModifier, scope1, modifier);
                    session.resume(RowScopes.RowScopeInstance, scope1, 6);
                    scope1.complete(true);
                } else scope1.skip();
                return Unit.INSTANCE;
            }
            case 3 -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                Integer integer = (Integer) count;
                if (scope1.guard(integer & 1, (integer & 3) != 2)) {
                    // This delegates straight to the session once guard passes.
                    session.resume(Placeholders.NONE, scope1, 6);
                } else scope1.skip();
                return Unit.INSTANCE;
            }
            case 4 -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                // Cases 4 to 6 pass ChangedFlags.update(7) on and do no guard check here.
                Wrappers.apply(session, scope1, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 5 -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                Wrappers.apply(session, scope1, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            default -> {
                final var session = sessionHolder;
                ComposeScope scope1 = (ComposeScope) scope;
                Adapters.apply(session, scope1, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
        }
    }
}
