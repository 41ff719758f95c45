/*
 * One Function1 whose behaviour is chosen by the id byte given at construction; apply switches on
 * it and casts obj to the type that branch expects, so a wrong argument type throws
 * ClassCastException. Branches dispose a handle, pick a bring-into-view spec, set semantics roles,
 * check or invalidate nodes, and turn numbers or labelled values into text. Every id above 28
 * takes the default branch.
 */
package unnamed;

import android.content.Context;

public final class SwitchFunction implements Function1 {
    public final byte id;

    public SwitchFunction(byte b) {
        this.id = b;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 0:
                ((DisposeHandle) obj).dispose();
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Case 3 reads the context from the composition local and picks
                // PivotBringIntoViewSpec when the device reports the leanback feature,
                // DefaultBringIntoViewSpec otherwise.
                return !((Context) ((CompositionLocalConsumerNode) obj).currentValueOf(LocalContextHolder.LocalContext)).getPackageManager().hasSystemFeature("android.software.leanback") ? DefaultBringIntoViewSpec.INSTANCE : PivotBringIntoViewSpec.INSTANCE;
            case 4:
                SemanticsSetters.setRole((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 5:
                ((Long) obj).longValue();
                // The Long is only unboxed; the result is always 2 raised to 5/12, about 1.335.
                return Double.valueOf(Math.pow(2.0d, 5.0d / 12.0d));
            case 6:
                return Unit.INSTANCE;
            case 7: {
                FlaggedNode node = (FlaggedNode) ((TraversableNode) obj);
                // Case 7 clears the node's w flag before invalidating it and always returns false.
                node.w = false;
                NodeInvalidation.invalidate(node);
                return Boolean.FALSE;
            }
            case 8:
                SemanticsSetters.setRole((SemanticsPropertyReceiver) obj, 1);
                return Unit.INSTANCE;
            case 9:
                SemanticsSetters.setRole((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 10:
                return Boolean.TRUE;
            case 11:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            case 12: {
                ComposeUiNode node = (ComposeUiNode) obj;
                // Only a LayoutNode marked deactivated fails; every other node passes.
                if (node instanceof LayoutNode && ((LayoutNode) node).deactivated) {
                    Failures.illegalState("Apply is called on deactivated node " + node);
                }
                return Unit.INSTANCE;
            }
            case 13:
                return Boolean.valueOf(!(((ModifierElement) obj) instanceof ElementKindMarker));
            case 14:
                return Unit.INSTANCE;
            case 15:
                return ((NarrowableNode) obj) instanceof NarrowedNode ? (NarrowedNode) obj : null;
            case 16:
                SemanticsSetters.heading((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 17:
                return CoroutineBuilders.h(obj);
            case 18:
                return Boolean.TRUE;
            case 19:
                return ((Boolean) obj).booleanValue() ? "Part" : "Whole file";
            case 20:
                return DecibelFormat.seconds((Integer) obj);
            case 21:
                return DecibelFormat.seconds((Integer) obj);
            case 22:
                return Unit.INSTANCE;
            case 23:
                return ((AudioFormat) obj).label;
            case 24:
                return ((Integer) obj).intValue() + " kbit/s";
            case 25: {
                int hertz = ((Integer) obj).intValue();
                int khz = hertz / 1000;
                int tenths = hertz % 1000 / 100;
                // Tenths are truncated, not rounded: 44100 gives "44.1 kHz", 48000 gives "48 kHz",
                // 22050 gives "22 kHz" because tenths is 0, and 0 gives "Auto".
                return hertz == 0 ? "Auto" : tenths == 0 ? khz + " kHz" : khz + "." + tenths + " kHz";
            }
            case 26:
                return DecibelFormat.formatFloat((Float) obj) + "\u00d7";
            case 27:
                return DecibelFormat.format((Integer) obj) + " semitones";
            case 28:
                return ((DisguiseType) obj).label;
            default:
                return ((CharacterType) obj).label;
        }
    }
}
