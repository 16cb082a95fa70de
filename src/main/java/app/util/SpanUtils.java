/*
 * Turns two substrings of a text into clickable, blue, underlined links on a TextView. Through
 * SpanClickListener it reports index 0 for the first link and 1 for the second.
 */
package app.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.wmedit.camera.R;

public class SpanUtils {

    public interface SpanClickListener {
        void onSpanClick(int index);
    }
    public static void highlightLinks(Context context, String text, String text1, String text2,TextView textview, final SpanClickListener listener) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Only the first occurrence of each substring is marked. For example, in "Read A and B"
        // with text1 "A" the span covers 5 to 6. If text1 is absent, indexOf gives -1 and setSpan
        // throws.
        int indexOfLink = text.indexOf(text1);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener!=null){
                    listener.onSpanClick(0);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        }, indexOfLink, indexOfLink + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        indexOfLink = text.indexOf(text2);
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if(listener!=null){
                    listener.onSpanClick(1);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        }, indexOfLink, indexOfLink + text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight color of 0 is transparent, so tapping shows no highlight. LinkMovementMethod
        // lets the ClickableSpans receive taps.
        textview.setHighlightColor(0);
        textview.setText(style);
        textview.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
