/*
 * Invoke dispatches on actionId to one of several UI bodies; each emits into the given
 * ComposeScope and returns Unit.INSTANCE. Ids 0 to 2 emit one layout node. After the guard they
 * build a modifier, capture the current locals, start the node, then create it or notify
 * listeners. Next they set its measure policy, local map, key hash and modifier, run the stored
 * session content and call complete(true). Id 3 only resumes the session with a placeholder. Ids 4
 * and 5 go to Wrappers.apply, and every other id goes to Adapters.apply.
 */
package unnamed;

/**
 * Composable bodies selected by actionId. The scope must be a ComposeScope and changed an Integer of
 * change flags.
 */
public final class ModelOperation implements Function2 {
    /**
     * Chooses the body that invoke runs; it is fixed at construction.
     */
    public final byte actionId;
    public final SessionHolder sessionHolder;

    public ModelOperation(SessionHolder session, byte id) {
        actionId = id;
        sessionHolder = session;
    }

    /**
     * arg is not stored, so this behaves exactly like the two-argument constructor.
     */
    public ModelOperation(SessionHolder session, int arg, byte id) {
        actionId = id;
        sessionHolder = session;
    }

    @Override
    public Object invoke(Object scope, Object changed) {
        switch (actionId) {
            case 0 -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                Integer flags = (Integer) changed;
                // The second argument is false when (changed & 3) == 2. If guard returns false the
                // whole body is skipped.
                if (composeScope.guard(flags & 1, (flags & 3) != 2)) {
                    final var emptyModifier = ModifierCompanion.INSTANCE;
                    long boxSize = LayoutDefaults.now();
                    // Width and height both come from the single long returned by LayoutDefaults.now().
                    Modifier modifier = ModifierSize.size(emptyModifier,
                            SizeUtil.widthOf(boxSize),
                            SizeUtil.heightOf(boxSize));

                    // Case 0 takes its measure policy from Layouts.of over LayoutDefaults.clock,
                    // unlike cases 1 and 2, which build a row policy.
                    final var layout = Layouts.of(LayoutDefaults.clock, false);
                    long id = composeScope.changeKey;
                    // Folds the 64-bit change key to an int as (int) (v ^ (v >>> 32)); a key of
                    // 0x1_00000002 gives 1 ^ 2 = 3.
                    Integer identifier = Long.hashCode(id);
                    var ctr = CompositionLocalHolder.nodeFactory;
                    // The locals are captured before startNode, so they reflect the scope state
                    // outside the new node.
                    LocalsMap localMap = composeScope.captureState();

                    modifier = Chains.wrap(composeScope, modifier);

                    composeScope.startNode();

                    // A dirty scope creates the node through the shared node factory; otherwise
                    // the scope only notifies listeners.
                    if (composeScope.dirty) composeScope.createNode(ctr);
                    else composeScope.notifyListeners();

                    // The updaters run after the node is started and created or notified, and the
                    // modifier is set only after DecibelFormat.finish.
                    DecibelFormat.set(ComposeUpdaters.setMeasurePolicy, composeScope, layout);
                    DecibelFormat.set(ComposeUpdaters.setLocalMap, composeScope, localMap);
                    DecibelFormat.set(ComposeUpdaters.setCompositeKeyHash, composeScope, identifier);

                    DecibelFormat.finish(composeScope);
                    DecibelFormat.set(ComposeUpdaters.setModifier, composeScope, modifier);
                    // The content runs with flags 0 and no receiver, between startNode and
                    // complete(true).
                    session.run(composeScope, 0);
                    composeScope.complete(true);
                } else composeScope.skip();
                return Unit.INSTANCE;
            }
            case 1 -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                Integer flags = (Integer) changed;
                // Cases 1 and 2 run the same steps. They build a row measure policy from
                // StateUtil.MODE and LayoutDefaults.alignment and wrap an empty modifier with
                // Chains.wrap. The content is resumed with flags 6.
                if (composeScope.guard(flags & 1, (flags & 3) != 2)) {
                    final var rowPolicy = Compose.create(StateUtil.MODE, LayoutDefaults.alignment, composeScope, 0);

                    final var emptyModifier = ModifierCompanion.INSTANCE;
                    Modifier modifier = emptyModifier;
                    long id = composeScope.changeKey;
                    Integer identifier = Long.hashCode(id);
                    var ctr = CompositionLocalHolder.nodeFactory;
                    LocalsMap localMap = composeScope.captureState();

                    modifier = Chains.wrap(composeScope, modifier);

                    composeScope.startNode();

                    if (composeScope.dirty) composeScope.createNode(ctr);
                    else composeScope.notifyListeners();

                    DecibelFormat.set(ComposeUpdaters.setMeasurePolicy, composeScope, rowPolicy);
                    DecibelFormat.set(ComposeUpdaters.setLocalMap, composeScope, localMap);
                    DecibelFormat.set(ComposeUpdaters.setCompositeKeyHash, composeScope, identifier);

                    DecibelFormat.finish(composeScope);
                    DecibelFormat.set(ComposeUpdaters.setModifier, composeScope, modifier);
                    // RowScopes.RowScopeInstance is the receiver that the content sees.
                    session.resume(RowScopes.RowScopeInstance, composeScope, 6);
                    composeScope.complete(true);
                } else composeScope.skip();
                return Unit.INSTANCE;
            }
            case 2 -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                Integer flags = (Integer) changed;
                if (composeScope.guard(flags & 1, (flags & 3) != 2)) {
                    final var rowPolicy = Compose.create(StateUtil.MODE, LayoutDefaults.alignment, composeScope, 0);

                    final var emptyModifier = ModifierCompanion.INSTANCE;
                    Modifier modifier = emptyModifier;
                    long id = composeScope.changeKey;
                    Integer identifier = Long.hashCode(id);
                    var ctr = CompositionLocalHolder.nodeFactory;
                    LocalsMap localMap = composeScope.captureState();
                    modifier = Chains.wrap(composeScope, modifier);

                    composeScope.startNode();

                    if (composeScope.dirty) composeScope.createNode(ctr);
                    else composeScope.notifyListeners();

                    DecibelFormat.set(ComposeUpdaters.setMeasurePolicy, composeScope, rowPolicy);
                    DecibelFormat.set(ComposeUpdaters.setLocalMap, composeScope, localMap);
                    DecibelFormat.set(ComposeUpdaters.setCompositeKeyHash, composeScope, identifier);

                    DecibelFormat.finish(composeScope);

                    DecibelFormat.set(ComposeUpdaters.setModifier, composeScope, modifier);
                    session.resume(RowScopes.RowScopeInstance, composeScope, 6);
                    composeScope.complete(true);
                } else composeScope.skip();
                return Unit.INSTANCE;
            }
            case 3 -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                Integer flags = (Integer) changed;
                if (composeScope.guard(flags & 1, (flags & 3) != 2)) {
                    // No node is emitted here; the content is resumed directly with
                    // Placeholders.NONE as its receiver.
                    session.resume(Placeholders.NONE, composeScope, 6);
                } else composeScope.skip();
                return Unit.INSTANCE;
            }
            case 4 -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                // Cases 4 to 6 pass ChangedFlags.update(7) on and do no guard check here.
                Wrappers.apply(session, composeScope, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 5 -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                Wrappers.apply(session, composeScope, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            // Id 6 and any id not matched above land here and use Adapters.apply instead of
            // Wrappers.apply.
            default -> {
                final var session = sessionHolder;
                ComposeScope composeScope = (ComposeScope) scope;
                Adapters.apply(session, composeScope, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
        }
    }
}
