package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Stand-in for the Material 3 TextField(value, onValueChange, label): the label's text, then an
 * editable text node, a TextView given EditText's behaviour (an input type, editable text, focus
 * on touch, the soft keyboard). Every edit calls onValueChange with the new text; the field shows
 * value on each pass.
 */
public final class TextFields {
    private static final int KEY_TEXT_FIELD = 0x5401;

    private TextFields() {
    }

    /** numbers: the keyboard offers digits and ':' (times, counts). */
    public static void textField(ComposeContext c, String value, Object onValueChange, String label, boolean numbers, Modifier modifier) {
        c.startGroup(KEY_TEXT_FIELD);
        if (label != null) {
            Material.hint(c, label, null);
        }
        UiNode n = c.startNode(UiNode.TEXT);
        TextView field = (TextView) n.view;
        if (n.data == null) {
            // First pass: the node becomes an editor.
            n.data = Boolean.TRUE;
            field.setInputType(numbers ? InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME : InputType.TYPE_CLASS_TEXT);
            field.setText(value, TextView.BufferType.EDITABLE);
            field.setBackgroundResource(android.R.drawable.editbox_background_normal);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!n.updating) {
                        Material.apply(n.onChange, s.toString());
                    }
                }
            });
        }
        n.onChange = onValueChange;
        String text = value == null ? "" : value;
        if (!text.contentEquals(field.getText())) {
            n.updating = true;
            field.setText(text, TextView.BufferType.EDITABLE);
            n.updating = false;
        }
        field.setContentDescription(label);
        n.setModifier(Modifiers.FILL_MAX_WIDTH.then(modifier == null ? EmptyModifier.INSTANCE : modifier));
        // After the modifier, which leaves plain texts unclickable: a tap focuses the field.
        field.setFocusable(true);
        field.setFocusableInTouchMode(true);
        field.setClickable(true);
        field.setLongClickable(true);
        c.endNode();
        c.end(false);
    }
}
