package app.ui.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable paramDrawable, int paramInt) {
        super(paramDrawable, paramInt);
    }

    // Draws the drawable vertically centered on the text line.
    @Override
    public void draw(@NonNull Canvas paramCanvas, CharSequence paramCharSequence, int paramInt1, int paramInt2, float paramFloat, int paramInt3, int paramInt4, int paramInt5, @NonNull Paint paramPaint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paramPaint.getFontMetricsInt();
        // paramInt4 is the baseline, so (2·baseline + descent + ascent) / 2 is the text's vertical
        // middle, and half the drawable height is taken off. Example: baseline 100, ascent -30,
        // descent 10, drawable bottom 40 gives top 70.
        paramInt1 = (paramInt4 + paramInt4 + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from carrying over to whatever is drawn next on
        // this canvas.
        paramCanvas.save();
        paramCanvas.translate(paramFloat, paramInt1);
        drawable.draw(paramCanvas);
        paramCanvas.restore();
    }
}
