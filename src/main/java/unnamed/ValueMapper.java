/*
 * Implements a one-argument function whose behaviour is chosen by `kind`, fixed at construction.
 * Some kinds format numbers or entries as text. A few act on their input and return the unit
 * result. One queries Android for text-processing activities, and most higher kinds rebuild a
 * value object from a saved Integer, Float or List, using the restore functions of shared
 * converters for nested parts. Kinds 14 and 13 return the input or wrap it, and any unlisted kind
 * builds a `Mute`.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueMapper implements UnaryFunction {
    public final byte kind;

    /**
     * `toggleState` is not stored; this instance always behaves as kind 10.
     */
    public ValueMapper(ToggleState toggleState) {
        this.kind = 10;
    }

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object value = entry.getValue();
                Object key = entry.getKey();
                // Value comes before key, separated by a tab: an entry `a=1` gives "1\ta".
                return value + "\t" + key;
            }
            case 1:
                return DecibelFormat.formatFloat((Float) input);
            case 2:
                return DecibelFormat.formatInt((Integer) input) + " semitones";
            case 3:
                // Unlike kinds 4 and 5, which append " dB" to `formatInt`, this passes both a "+"
                // argument and the suffix to `formatSigned`.
                return NumberText.formatSigned((Integer) input, "+", " dB");
            case 4:
                return DecibelFormat.formatInt((Integer) input) + " dB";
            case 5:
                return DecibelFormat.formatInt((Integer) input) + " dB";
            case 6: {
                AttachedView attachedView = (AttachedView) input;
                // `onDetach` is called only while the view is attached, so a detached view is left
                // untouched.
                if (attachedView.isAttachedToWindow()) {
                    attachedView.onDetach();
                }
                return unit;
            }
            case 7: {
                Context context = (Context) input;
                // Asks the package manager for activities that accept `PROCESS_TEXT` on plain
                // text, with no query flags.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The capacity is the full query size, the most entries that can pass the filter.
                ArrayList accepted = new ArrayList(activities.size());
                for (ResolveInfo resolveInfo : activities) {
                    // An activity is kept if it belongs to this app, or if it is exported and
                    // either needs no permission or the app holds that permission (0 is
                    // `PERMISSION_GRANTED`).
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        accepted.add(resolveInfo);
                    }
                }
                return accepted;
            }
            case 8: {
                Frame frame = (Frame) input;
                Mode mode = Mode.DEFAULT;
                PropertyReference[] properties = FrameDelegates.PROPERTIES;
                FrameKey key = Frames.KEY;
                PropertyReference property = FrameDelegates.PROPERTIES[1];
                key.getClass();
                // Stores `Mode.DEFAULT` under `Frames.KEY` in the given frame.
                frame.set(key, mode);
                return unit;
            }
            case 9: {
                Sizing sizing = (Sizing) input;
                sizing.getClass();
                // True only when weight is zero or negative and sizing is not fixed. Weight 0.0
                // with fixed false gives true; weight 0.5 gives false.
                return Boolean.valueOf(sizing.weight <= 0.0d && !sizing.fixed);
            }
            case 10:
                ((Boolean) input).booleanValue();
                return unit;
            case 11: {
                Selector selector = (Selector) input;
                return new Blank();
            }
            case 12: {
                NoOpHandler handler = (NoOpHandler) input;
                return unit;
            }
            case 13:
                return new MapWrapper((Map) input);
            case 14:
                return input;
            case 15: {
                // Here and in the later kinds, `getClass()` on the input makes a null input throw
                // `NullPointerException` before any cast.
                input.getClass();
                List list = (List) input;
                Object firstItem = list.get(0);
                UnaryFunction restore = Converters.STYLE_SPEC.restore;
                Boolean no = Boolean.FALSE;
                // Each of the four slots becomes null when its saved item is null or
                // `Boolean.FALSE`; otherwise it is restored through the `STYLE_SPEC` restore
                // function. A list with fewer than four items throws `IndexOutOfBoundsException`.
                StyleSpec firstStyle = Values.areEqual(firstItem, no) || firstItem == null ? null : (StyleSpec) restore.invoke(firstItem);
                Object secondItem = list.get(1);
                StyleSpec secondStyle = Values.areEqual(secondItem, no) || secondItem == null ? null : (StyleSpec) restore.invoke(secondItem);
                Object thirdItem = list.get(2);
                StyleSpec thirdStyle = Values.areEqual(thirdItem, no) || thirdItem == null ? null : (StyleSpec) restore.invoke(thirdItem);
                Object fourthItem = list.get(3);
                StyleSpec fourthStyle = !Values.areEqual(fourthItem, no) && fourthItem != null ? (StyleSpec) restore.invoke(fourthItem) : null;
                return new LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }
            case 16: {
                input.getClass();
                List list = (List) input;
                Object secondItem = list.get(1);
                ConverterPair listConverter = Converters.ANNOTATION_LIST;
                // Item 1 holds the annotation list, with null or FALSE meaning none. Item 0 holds
                // the text, which must be non-null or `getClass` throws.
                List ranges = Values.areEqual(secondItem, Boolean.FALSE) || secondItem == null ? null : (List) listConverter.restore.invoke(secondItem);
                Object firstItem = list.get(0);
                String text = firstItem == null ? null : (String) firstItem;
                text.getClass();
                return new TextContent(ranges, text);
            }
            case 17:
                input.getClass();
                return new Gain(((Integer) input).intValue());
            case 18:
                input.getClass();
                // Positions 0 and 1 may hold any `Number` subtype; both are read as floats.
                return new GeometricTransform(((Number) ((List) input).get(0)).floatValue(), ((Number) ((List) input).get(1)).floatValue());
            case 19: {
                input.getClass();
                List list = (List) input;
                Object defaultRange = TimeRange.DEFAULT;
                Object firstItem = list.get(0);
                Marker[] markers = Timestamp.MARKERS;
                UnaryFunction restore = Converters.TIMESTAMP.restore;
                Boolean no = Boolean.FALSE;
                Values.areEqual(firstItem, no);
                // A null start or end item yields a null timestamp, and the following `getClass`
                // then throws `NullPointerException`.
                Timestamp start = firstItem != null ? (Timestamp) restore.invoke(firstItem) : null;
                start.getClass();
                long startValue = start.value;
                Object secondItem = list.get(1);
                Values.areEqual(secondItem, no);
                Timestamp end = secondItem != null ? (Timestamp) restore.invoke(secondItem) : null;
                end.getClass();
                long endValue = end.value;
                return new TimeRange(startValue, endValue);
            }
            case 20: {
                Object defaultMode = SeekMode.DEFAULT;
                input.getClass();
                return new SeekMode(((Integer) input).intValue());
            }
            case 21:
                input.getClass();
                return new Volume(((Float) input).floatValue());
            case 22: {
                input.getClass();
                List list = (List) input;
                Object firstItem = list.get(0);
                firstItem.getClass();
                int start = ((Integer) firstItem).intValue();
                Object secondItem = list.get(1);
                secondItem.getClass();
                // Start and end must both be non-null Integers; they are packed into one value by
                // `RangePacking.pack` before the `TextRange` is built.
                return new TextRange(RangePacking.pack(start, ((Integer) secondItem).intValue()));
            }
            case 23: {
                input.getClass();
                List list = (List) input;
                Object defaultShadow = Shadow.DEFAULT;
                Object firstItem = list.get(0);
                int flag = Micros.FLAG;
                Boolean no = Boolean.FALSE;
                Values.areEqual(firstItem, no);
                Micros micros;
                if (firstItem != null) {
                    // Inside the non-null branch, FALSE selects `Micros.DEFAULT`, and any other
                    // item is read as an Integer and converted with `Values.toLong`.
                    if (Values.areEqual(firstItem, Boolean.FALSE)) {
                        micros = new Micros(Micros.DEFAULT);
                    } else {
                        micros = new Micros(Values.toLong((Integer) firstItem));
                    }
                } else {
                    micros = null;
                }
                micros.getClass();
                long microsValue = micros.value;
                Object secondItem = list.get(1);
                ConverterPair offsetConverter = Converters.OFFSET;
                Values.areEqual(secondItem, no);
                Offset offset = secondItem != null ? (Offset) offsetConverter.restore.invoke(secondItem) : null;
                offset.getClass();
                long offsetValue = offset.packedValue;
                Object thirdItem = list.get(2);
                // The third item is the float amount. The micros, offset and amount must all be
                // present, or their `getClass` checks throw.
                Float amount = thirdItem != null ? (Float) thirdItem : null;
                amount.getClass();
                return new Shadow(microsValue, offsetValue, amount.floatValue());
            }
            case 24:
                input.getClass();
                return new Pitch(((Integer) input).intValue());
            case 25: {
                input.getClass();
                List list = (List) input;
                Object firstItem = list.get(0);
                firstItem.getClass();
                String name = (String) firstItem;
                Object secondItem = list.get(1);
                ConverterPair filterConverter = Converters.FILTER;
                // The name at item 0 is required. The filter at item 1 may be null or FALSE, which
                // gives a `LinkUrl` without a filter.
                LinkStyles filter = !Values.areEqual(secondItem, Boolean.FALSE) && secondItem != null ? (LinkStyles) filterConverter.restore.invoke(secondItem) : null;
                return new LinkUrl(name, filter);
            }
            case 26:
                input.getClass();
                return new Tempo(((Integer) input).intValue());
            case 27:
                input.getClass();
                return new Balance(((Integer) input).intValue());
            case 28: {
                input.getClass();
                List list = (List) input;
                // Elements are restored in order with `ANNOTATION_RANGE`. An element that is null
                // or FALSE becomes null and makes `getClass` throw, so every element must be a
                // real saved range.
                ArrayList ranges = new ArrayList(list.size());
                for (Object element : list) {
                    ConverterPair rangeConverter = Converters.ANNOTATION_RANGE;
                    AnnotationRange range = Values.areEqual(element, Boolean.FALSE) || element == null ? null : (AnnotationRange) rangeConverter.restore.invoke(element);
                    range.getClass();
                    ranges.add(range);
                }
                return ranges;
            }
            default:
                // Reached by any kind not matched above, such as 29 or a negative byte.
                input.getClass();
                return new Mute(((Integer) input).intValue());
        }
    }
}
