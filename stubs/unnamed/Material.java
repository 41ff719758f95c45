package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the Material 3 and foundation composables the screens call (Text, Button, Icon,
 * Switch rows, Slider, dropdowns, choice rows, ListItem, Card, Surface, Spacer, Divider, progress,
 * Dialog, DropdownMenu, Column/Row/Box). The renamed holders (Texts, Buttons,
 * Controls, ...) hand on to these. Each emits nodes shown as Android Views (see UiNode).
 */
public final class Material {
    private Material() {
    }

    // Group keys keep each component's slots together.
    private static final int KEY_SWITCH_ROW = 0x5301;
    private static final int KEY_SLIDER = 0x5302;
    private static final int KEY_CHOICES = 0x5303;
    private static final int KEY_LIST_ITEM = 0x5304;
    private static final int KEY_CONTAINER = 0x5305;
    private static final int KEY_DIALOG = 0x5306;

    static ThemeValues theme(ComposeContext c) {
        return (ThemeValues) c.consume(ThemeLocals.THEME);
    }

    // ---- text and icons ----

    /** Text(text, modifier, color, ..., overflow, softWrap, maxLines, minLines, style). */
    public static void text(ComposeContext c, String text, Modifier modifier, long color, int overflow, int maxLines, TextAppearance style) {
        UiNode n = c.startNode(UiNode.TEXT);
        TextView tv = (TextView) n.view;
        String value = text == null ? "" : text;
        if (!value.contentEquals(tv.getText())) {
            tv.setText(value);
        }
        ThemeValues t = theme(c);
        float size = style != null ? style.fontSizeSp : 14f;
        if (tv.getTextSize() != TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, tv.getResources().getDisplayMetrics())) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        boolean bold = style != null && style.bold;
        if ((tv.getTypeface() != null && tv.getTypeface().isBold()) != bold) {
            tv.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        long chosen = ColorValues.isSpecified(color) ? color
                : style != null && ColorValues.isSpecified(style.color) ? style.color : t.palette.contentColor;
        int argb = ColorValues.toArgb(chosen);
        if (tv.getCurrentTextColor() != argb) {
            tv.setTextColor(argb);
        }
        int lines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        if (tv.getMaxLines() != lines) {
            tv.setMaxLines(lines);
            tv.setEllipsize(lines != Integer.MAX_VALUE && overflow == 2 ? android.text.TextUtils.TruncateAt.END : null);
        }
        n.setModifier(modifier);
        c.endNode();
    }

    /** The smaller, dimmer text of hints and descriptions. */
    public static void hint(ComposeContext c, String text, Modifier modifier) {
        text(c, text, modifier, theme(c).palette.secondaryText, 0, 0, HINT_STYLE);
    }

    static final TextAppearance HINT_STYLE = new TextAppearance(12f, false, 0L);

    /** Icon(image, contentDescription, modifier, tint). */
    public static void icon(ComposeContext c, Object image, Modifier modifier, long tint) {
        UiNode n = c.startNode(UiNode.ICON);
        n.icon = image instanceof IconImage ? (IconImage) image : null;
        long color = ColorValues.isSpecified(tint) ? tint : theme(c).palette.contentColor;
        ((IconImage.IconView) n.view).set(n.icon, ColorValues.toArgb(color));
        n.setModifier(modifier);
        c.endNode();
    }

    // ---- buttons ----

    /**
     * Button / TextButton / IconButton: an Android Button whose text and icon are those of the
     * content composed inside it. content is a RowScope lambda (Function3, given ActionScope)
     * or a plain one (Function2).
     */
    public static void button(ComposeContext c, Function0 onClick, Modifier modifier, boolean enabled, Object content) {
        UiNode n = c.startNode(UiNode.BUTTON);
        Button b = (Button) n.view;
        if (n.onChange == null) {
            b.setOnClickListener(v -> ((Function0) n.onChange).invoke());
        }
        n.onChange = onClick;
        if (b.isEnabled() != enabled) {
            b.setEnabled(enabled);
        }
        n.setModifier(modifier);
        content(c, content, ActionScope.INSTANCE);
        c.endNode();
    }

    /** A menu item or a labelled button with a fixed text and icon. */
    public static void labelButton(ComposeContext c, String label, Object image, Function0 onClick, Modifier modifier) {
        button(c, onClick, modifier, true, (Function2) (cc, changed) -> {
            if (image != null) {
                icon(c, image, null, 0L);
            }
            text(c, label, null, 0L, 0, 0, null);
            return Unit.INSTANCE;
        });
    }

    // Runs a content lambda: 3 arguments (scope, composer, changed) or 2 (composer, changed).
    static void content(ComposeContext c, Object content, Object scope) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, c, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(c, 0);
        }
    }

    // ---- switches, sliders, choices ----

    /** A row with a Switch labelled label and, under it, the description (if any). */
    public static void switchRow(ComposeContext c, String label, String description, boolean checked, Object onChange, boolean enabled) {
        c.startGroup(KEY_SWITCH_ROW);
        column(c, null, SpacedArrangement.TOP, Alignments.Start, () -> {
            UiNode n = c.startNode(UiNode.SWITCH);
            Switch s = (Switch) n.view;
            if (n.onChange == null) {
                s.setOnCheckedChangeListener((v, isChecked) -> {
                    if (!n.updating) {
                        apply(n.onChange, isChecked);
                    }
                });
            }
            n.onChange = onChange;
            n.updating = true;
            if (!label.contentEquals(s.getText())) {
                s.setText(label);
            }
            if (s.isChecked() != checked) {
                s.setChecked(checked);
                s.jumpDrawablesToCurrentState();
            }
            s.setEnabled(enabled);
            n.updating = false;
            n.setModifier(Modifiers.FILL_MAX_WIDTH);
            c.endNode();
            if (description != null) {
                hint(c, description, null);
            }
        });
        c.end(false);
    }

    // A Function1 called with a value.
    static Object apply(Object fn, Object value) {
        if (fn instanceof Function1) {
            return ((Function1) fn).apply(value);
        }
        if (fn instanceof Function1) {
            return ((Function1) fn).apply(value);
        }
        if (fn instanceof Function1) {
            return ((Function1) fn).apply(value);
        }
        return null;
    }

    /**
     * A Slider: a SeekBar whose tag holds the value step (a Float), with min and max such that
     * value = progress * step. label (if any) shows above it with valueText at the end, and is the
     * SeekBar's content description. onChange gets an Integer when integral, else a Float.
     */
    public static void slider(ComposeContext c, String label, String valueText, float value, float start, float end, float step,
            boolean integral, Object onChange, Function0 onFinished, Modifier modifier, boolean enabled) {
        c.startGroup(KEY_SLIDER);
        if (label == null) {
            seekBar(c, null, value, start, end, step, integral, onChange, onFinished, Modifiers.FILL_MAX_WIDTH.then(modifier == null ? EmptyModifier.INSTANCE : modifier), enabled);
        } else {
            column(c, modifier, SpacedArrangement.TOP, Alignments.Start, () -> {
                row(c, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.TOP, Alignments.centerVertically, () -> {
                    text(c, label, new WeightModifier(1f, true), 0L, 0, 0, theme(c).typography.labelText);
                    if (valueText != null) {
                        text(c, valueText, null, theme(c).colors.accent, 0, 0, theme(c).typography.valueText);
                    }
                });
                seekBar(c, label, value, start, end, step, integral, onChange, onFinished, Modifiers.FILL_MAX_WIDTH, enabled);
            });
        }
        c.end(false);
    }

    private static void seekBar(ComposeContext c, String label, float value, float start, float end, float step,
            boolean integral, Object onChange, Function0 onFinished, Modifier modifier, boolean enabled) {
        UiNode n = c.startNode(UiNode.SLIDER);
        SeekBar bar = (SeekBar) n.view;
        if (n.onChange == null) {
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (n.updating) {
                        return;
                    }
                    float s = (Float) seekBar.getTag();
                    Object v = Boolean.TRUE.equals(n.data) ? (Object) Math.round(progress * s) : (Object) (progress * s);
                    // onFinished runs after every progress change, even in the middle of a drag,
                    // unlike a Compose Slider, which calls onValueChangeFinished once, when the
                    // drag ends.
                    apply(n.onChange, v);
                    // onValueChangeFinished (the options hold it, if any): each change is a whole drag here.
                    for (Object finished : n.options) {
                        ((Function0) finished).invoke();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        n.onChange = onChange;
        n.data = integral;
        n.options = onFinished == null ? List.of() : List.of(onFinished);
        n.updating = true;
        bar.setTag(step);
        // Values snap to multiples of step here, unlike a Compose Slider without steps, which is
        // continuous: with start 0, end 1 and step 0.1, max becomes 10, a value of 0.34 shows as
        // progress 3, and a move to that position reports 0.3.
        int min = Math.round(start / step);
        int max = Math.round(end / step);
        if (bar.getMin() != min || bar.getMax() != max) {
            bar.setMin(Math.min(min, bar.getMax()));
            bar.setMax(max);
            bar.setMin(min);
        }
        int progress = Math.round(value / step);
        if (bar.getProgress() != progress) {
            bar.setProgress(progress);
        }
        bar.setEnabled(enabled);
        bar.setContentDescription(label);
        n.updating = false;
        n.setModifier(modifier);
        c.endNode();
    }

    /**
     * A dropdown: a Button showing the selected option's label; a click opens a PopupMenu of the
     * options (disabled ones greyed), and choosing one calls onSelect with the option.
     */
    public static void dropdown(ComposeContext c, List options, Object selected, Object labelFn, Object onSelect, Object enabledFn, Modifier modifier) {
        UiNode n = c.startNode(UiNode.DROPDOWN);
        Button b = (Button) n.view;
        n.onChange = onSelect;
        n.options = new ArrayList<Object>(options);
        n.data = new Object[]{labelFn, enabledFn};
        if (!b.hasOnClickListeners()) {
            b.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                Object[] fns = (Object[]) n.data;
                for (int i = 0; i < n.options.size(); i++) {
                    Object option = n.options.get(i);
                    menu.getMenu().add(0, i, i, label(fns[0], option)).setEnabled(isEnabled(fns[1], option));
                }
                menu.setOnMenuItemClickListener(item -> {
                    apply(n.onChange, n.options.get(item.getItemId()));
                    return true;
                });
                menu.show();
            });
        }
        String text = selected == null ? "Choose\u2026" : label(labelFn, selected);
        if (!text.contentEquals(b.getText())) {
            b.setText(text);
        }
        n.setModifier(modifier);
        c.endNode();
    }

    static String label(Object labelFn, Object option) {
        Object text = labelFn == null ? option : apply(labelFn, option);
        return String.valueOf(text == null ? option : text);
    }

    static boolean isEnabled(Object enabledFn, Object option) {
        return enabledFn == null || Boolean.TRUE.equals(apply(enabledFn, option));
    }

    /** A row of choices: one RadioButton per option (wrapping to new lines), the selected one checked. */
    public static void choices(ComposeContext c, List options, Object selected, Object labelFn, Object onSelect, Object enabledFn) {
        c.startGroup(KEY_CHOICES);
        layout(c, Modifiers.FILL_MAX_WIDTH, FlowPolicy.INSTANCE, () -> {
            for (Object option : options) {
                radio(c, label(labelFn, option), Objects.equals(option, selected), isEnabled(enabledFn, option),
                        () -> apply(onSelect, option), null);
            }
        });
        c.end(false);
    }

    /** A selectable row: a RadioButton labelled label; a click calls onClick. */
    public static void radio(ComposeContext c, String label, boolean selected, boolean enabled, Function0 onClick, Modifier modifier) {
        UiNode n = c.startNode(UiNode.RADIO);
        RadioButton r = (RadioButton) n.view;
        if (n.onChange == null) {
            r.setOnClickListener(v -> ((Function0) n.onChange).invoke());
        }
        n.onChange = onClick;
        if (!label.contentEquals(r.getText())) {
            r.setText(label);
        }
        if (r.isChecked() != selected) {
            r.setChecked(selected);
            r.jumpDrawablesToCurrentState();
        }
        r.setEnabled(enabled);
        n.setModifier(modifier);
        c.endNode();
    }

    // ---- containers ----

    /** Layout(modifier, policy) { content }: a layout node of its own. */
    public static UiNode layout(ComposeContext c, Modifier modifier, MeasurePolicy policy, Runnable content) {
        UiNode n = c.startNode(UiNode.LAYOUT);
        n.policy = policy;
        n.setModifier(modifier);
        if (content != null) {
            content.run();
        }
        c.endNode();
        return n;
    }

    public static UiNode column(ComposeContext c, Modifier modifier, SpacedArrangement arrangement, HorizontalAlignment alignment, Runnable content) {
        return layout(c, modifier, new ColumnPolicy(arrangement, alignment), content);
    }

    public static UiNode row(ComposeContext c, Modifier modifier, SpacedArrangement arrangement, HorizontalAlignment alignment, Runnable content) {
        return layout(c, modifier, new RowPolicy(false, arrangement, alignment), content);
    }

    /** Box(modifier, contentAlignment) { content }. */
    public static void box(ComposeContext c, Modifier modifier, HorizontalAlignment alignment, Function2 content) {
        layout(c, modifier, new BoxPolicy(alignment, false), () -> {
            if (content != null) {
                content.invoke(c, 0);
            }
        });
    }

    /** Spacer(modifier): an empty layout node sized by its modifiers. */
    public static void spacer(ComposeContext c, Modifier modifier) {
        layout(c, modifier, BoxPolicy.TOP_START, null);
    }

    /** HorizontalDivider(modifier, thickness). */
    public static void divider(ComposeContext c, Modifier modifier, float thicknessDp) {
        UiNode n = c.startNode(UiNode.DIVIDER);
        float dp = thicknessDp > 0 ? thicknessDp : 1f;
        n.view.setMinimumHeight(Math.max(1, Math.round(dp * n.getDensity())));
        n.setModifier(Modifiers.FILL_MAX_WIDTH.then(modifier == null ? EmptyModifier.INSTANCE : modifier));
        c.endNode();
    }

    /** Card/Surface: a column (or box) on a colored background. */
    public static void card(ComposeContext c, Modifier modifier, Object containerColor, Object content) {
        c.startGroup(KEY_CONTAINER);
        UiNode n = column(c, modifier, SpacedArrangement.TOP, Alignments.Start, () -> content(c, content, Receiver.INSTANCE));
        long color = containerColor instanceof Long && ColorValues.isSpecified((Long) containerColor)
                ? (Long) containerColor : theme(c).colors.cardBackground;
        n.view.setBackgroundColor(ColorValues.toArgb(color));
        c.end(false);
    }

    public static void surface(ComposeContext c, Modifier modifier, long color, Object content) {
        c.startGroup(KEY_CONTAINER);
        UiNode n = layout(c, modifier, new BoxPolicy(Alignments.TopStart, true), () -> content(c, content, null));
        long chosen = ColorValues.isSpecified(color) ? color : theme(c).palette.background;
        n.view.setBackgroundColor(ColorValues.toArgb(chosen));
        c.end(false);
    }

    /**
     * ListItem(headline, modifier, overline, supporting, leading, trailing): the Material 3 list
     * item layout, measured by RowMeasurePolicy over its five slots.
     */
    public static void listItem(ComposeContext c, Object headline, Modifier modifier, Object overline, Object supporting, Object leading, Object trailing) {
        c.startGroup(KEY_LIST_ITEM);
        layout(c, modifier, new MultiContentMeasurePolicy(new RowMeasurePolicy()), () -> {
            Object[] slots = {headline, overline, supporting, leading, trailing};
            for (int i = 0; i < slots.length; i++) {
                c.startNode(UiNode.GROUP);
                if (i >= 3 && slots[i] != null) {
                    // Leading content keeps 16 dp from the text after it, trailing 16 dp from the text before it.
                    Object slot = slots[i];
                    Modifier gap = i == 3 ? Modifiers.padding(null, 0f, 0f, 16f, 0f) : Modifiers.padding(null, 16f, 0f, 0f, 0f);
                    box(c, gap, Alignments.TopStart, (cc, ch) -> {
                        content(c, slot, null);
                        return Unit.INSTANCE;
                    });
                } else {
                    content(c, slots[i], null);
                }
                c.endNode();
            }
        });
        c.end(false);
    }

    /** LinearProgressIndicator(progress): progress() is read now, from 0 to 1. */
    public static void linearProgress(ComposeContext c, Function0 progress, Modifier modifier) {
        UiNode n = c.startNode(UiNode.PROGRESS);
        ProgressBar bar = (ProgressBar) n.view;
        // Progress is held in thousandths, unlike the Compose indicator, which draws the exact
        // fraction: 0.12345 shows as round(123.45) = 123 of 1000, and values outside 0 to 1 are
        // clamped to the ends.
        bar.setMax(1000);
        Object v = progress == null ? null : progress.invoke();
        float f = v instanceof Number ? ((Number) v).floatValue() : 0f;
        bar.setProgress(Math.round(Math.max(0f, Math.min(1f, f)) * 1000));
        n.setModifier(modifier);
        c.endNode();
    }

    // ---- popups ----

    /**
     * Dialog(onDismissRequest) { content }: shown while it stays in the composition; its content
     * is a column inside an Android Dialog. A back press or outside tap calls onDismiss.
     */
    public static void dialog(ComposeContext c, Function0 onDismiss, Runnable content) {
        c.startGroup(KEY_DIALOG);
        UiNode n = c.startNode(UiNode.DIALOG);
        n.policy = new ColumnPolicy(new SpacedArrangement(8f, null), Alignments.Start);
        n.onChange = onDismiss;
        n.setModifier(new ModifierElement.PaddingElement(24f, 24f, 24f, 16f));
        content.run();
        c.endNode();
        c.end(false);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text): title, text
     * content, then the buttons in a row at the end. Button slots are plain content lambdas.
     */
    public static void alertDialog(ComposeContext c, Function0 onDismiss, String title, Object text, Object confirmButton, Object dismissButton) {
        dialog(c, onDismiss, () -> {
            if (title != null) {
                text(c, title, null, 0L, 0, 0, theme(c).typography.sectionTitle);
            }
            content(c, text, Receiver.INSTANCE);
            row(c, Modifiers.FILL_MAX_WIDTH, SpacedArrangement.BOTTOM, Alignments.centerVertically, () -> {
                content(c, dismissButton, ActionScope.INSTANCE);
                content(c, confirmButton, ActionScope.INSTANCE);
            });
        });
    }

    /** DropdownMenu(expanded, onDismissRequest) { content }: a dialog listing the menu items while expanded. */
    public static void dropdownMenu(ComposeContext c, boolean expanded, Function0 onDismiss, Object content) {
        c.startGroup(KEY_DIALOG + (expanded ? 1 : 0));
        if (expanded) {
            dialog(c, onDismiss, () -> content(c, content, MenuScope.INSTANCE));
        }
        c.end(false);
    }

    /** Places children left to right and wraps to a new line when the width runs out (FlowRow). */
    static final class FlowPolicy implements MeasurePolicy {
        static final FlowPolicy INSTANCE = new FlowPolicy();

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long c) {
            int maxW = Constraints.maxWidth(c);
            // Items sit 8 dp apart within a line and lines sit half that apart, unlike FlowRow
            // with its default arrangements, which leaves no space; at density 2 that is 16 px
            // across and 8 px down. A child wider than the line still starts a line of its own at
            // x 0.
            int gap = scope.roundToPx(8f);
            List<Placeable> ps = new ArrayList<>();
            int[] xs = new int[measurables.size()];
            int[] ys = new int[measurables.size()];
            int x = 0;
            int y = 0;
            int lineH = 0;
            int width = 0;
            for (int i = 0; i < measurables.size(); i++) {
                Placeable p = ((Measurable) measurables.get(i)).measure(Constraints.loosen(c));
                if (x > 0 && maxW != Constraints.INFINITY && x + p.width > maxW) {
                    x = 0;
                    y += lineH + gap / 2;
                    lineH = 0;
                }
                xs[i] = x;
                ys[i] = y;
                x += p.width + gap;
                lineH = Math.max(lineH, p.height);
                width = Math.max(width, x - gap);
                ps.add(p);
            }
            int w = Constraints.constrainWidth(c, width);
            int h = Constraints.constrainHeight(c, y + lineH);
            return scope.layout(w, h, AlignmentLines.EMPTY, s -> {
                for (int i = 0; i < ps.size(); i++) {
                    PlaceScope.place((PlaceScope) s, ps.get(i), xs[i], ys[i]);
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
            return BoxPolicy.largest(measurables, m -> m.minIntrinsicWidth(height));
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
            int r = 0;
            for (Object m : measurables) {
                r += ((Measurable) m).maxIntrinsicWidth(height);
            }
            return r;
        }

        @Override
        public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
            return maxIntrinsicHeight(scope, measurables, width);
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
            return BoxPolicy.largest(measurables, m -> m.maxIntrinsicHeight(width));
        }
    }
}
