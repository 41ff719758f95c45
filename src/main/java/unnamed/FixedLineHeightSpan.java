/*
 * Forces each line's ascent-to-descent height to the span's lineHeight, rounded up, by scaling
 * descent proportionally and putting ascent the rest of the way above it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
  public final float lineHeight;

  public FixedLineHeightSpan(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  @Override
  public void chooseHeight(CharSequence charSequence, int textStartIndex, int textEndIndex, int spanStartVertical, int lineHeight, Paint.FontMetricsInt originalFontMetrics) {
    int metricsHeight = originalFontMetrics.descent - originalFontMetrics.ascent;
    if(metricsHeight <= 0) {
      return;
    }
    int targetHeight = (int) Math.ceil(this.lineHeight);
    // For example, lineHeight 20.2 gives a target of 21; with ascent -8 and descent 4 the scale is
    // 21/12, descent becomes 7 and ascent becomes -14.
    float scale = 1.0f * targetHeight / metricsHeight;
    originalFontMetrics.descent = (int) Math.ceil((double) originalFontMetrics.descent * scale);
    originalFontMetrics.ascent = originalFontMetrics.descent - targetHeight;
  }
}
