package app.ui.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    // Draws the drawable vertically centered on the text line.
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // y is the baseline, so (2·baseline + descent + ascent) / 2 is the text's vertical
        // middle, and half the drawable height is taken off. Example: baseline 100, ascent -30,
        // descent 10, drawable bottom 40 gives top 70.
        int drawableTop = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from carrying over to whatever is drawn next on
        // this canvas.
        canvas.save();
        canvas.translate(x, drawableTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
