/*
 * Checks RowMeasurePolicy's sizes for a list item, using fake text Measurables that wrap one word
 * into 20 px lines. The fakes record the last constraints they were measured with. The density is
 * 1, so dp equal px.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The list item layout the start page's recent files rest on (RowMeasurePolicy), at density 1. */
public class ListItemLayoutTest {
    /**
     * A density of 1 keeps the policy's dp values equal to the px figures checked.
     */
    private static final MeasureScope SCOPE = () -> 1f;

    // One word `width` px wide in 20 px lines: a narrower width wraps it onto more lines.
    private static Measurable text(int width, long[] given) {
        return new Measurable() {
            int lines(int w) {
                // Ceiling division of the word's width by the width given; clamping w to 1 keeps a
                // zero width from dividing by zero. For example, 200 px in 150 is (200 + 149) /
                // 150 = 2 lines.
                return w >= width ? 1 : (width + Math.max(w, 1) - 1) / Math.max(w, 1);
            }

            @Override
            public Placeable measure(long c) {
                // Every fake shares the caller's array, so it holds the constraints from whichever
                // was measured last.
                given[0] = c;
                int w = Math.min(width, Constraints.maxWidth(c));
                // The width is capped by the constraint and the height by the max height, so a
                // squeezed text reports no more than it is given.
                return new Placeable(w, Math.min(20 * lines(w), Constraints.maxHeight(c))) {
                    @Override
                    public void placeAt(int x, int y) {
                    }
                };
            }

            @Override
            public int minIntrinsicWidth(int height) {
                return width;
            }

            @Override
            public int maxIntrinsicWidth(int height) {
                return width;
            }

            @Override
            public int minIntrinsicHeight(int w) {
                return 20 * lines(w);
            }

            @Override
            public int maxIntrinsicHeight(int w) {
                return 20 * lines(w);
            }

            @Override
            public Object getParentData() {
                return null;
            }
        };
    }

    // Headline, overline, supporting, leading and trailing slots; null leaves a slot empty.
    private static ArrayList slots(Measurable... measurables) {
        // An empty list for a null keeps the slot order intact.
        ArrayList out = new ArrayList();
        for (Measurable m : measurables) {
            out.add(m == null ? Collections.emptyList() : Arrays.asList(m));
        }
        return out;
    }

    @Test
    public void textsGetTheWidthAndHeightTheSideSlotsAndPaddingLeave() {
        long[] given = new long[1];
        RowMeasurePolicy policy = new RowMeasurePolicy();
        // 400 px less 32 of padding and the 24 px icon leave the headline one line: the 56 px minimum.
        assertEquals(56, policy.maxIntrinsicHeight(SCOPE, slots(text(200, given), null, null, text(24, given), null), 400));
        // A one-line supporting text keeps 8 px of padding above and below: 72 - 16 - 20 px of headline.
        policy.measure(SCOPE, slots(text(100, given), null, text(100, given), text(24, given), null), Constraints.of(400, 400, 0, 72));
        assertEquals(36, Constraints.maxHeight(given[0]));
    }
}
