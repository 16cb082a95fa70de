/*
 * Turns one or two substrings of a TextView's text into clickable links that report an index to a
 * CallBackListener. Each link is a ClickableSpan coloured with R.color.blue. The text view gets a
 * transparent highlight and LinkMovementMethod, which dispatches the clicks. The single-link
 * overload reports 0 and draws no underline; the two-link overload reports 0 and 1 and underlines
 * both.
 */
package com.melvevel.project.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wmedit.camera.R;

public class TextViewUtil {

    /**
     * 为TextView中指定处的文字添加点击事件
     * @param context
     * @param total               文本内容
     * @param callServiceText   需要做点击事件的内容
     * @param tv                TextView控件
     * @param backListener      点击回调事件
     */
    public static void callService(Context context, String total, String callServiceText,
                                   TextView tv, final CallBackListener backListener) {
        SpannableStringBuilder style = new SpannableStringBuilder(total);

        // Only the first occurrence is linked, and the text must occur in total, because indexOf
        // returns -1 and setSpan rejects a negative start. For "Call us now" and "us", the span
        // covers 5 to 7.
        int firstPosition = total.indexOf(callServiceText);
        //设置文字点击事件1
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (backListener != null) {
                    backListener.callBack(0);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The colour and underline are applied each time the span is drawn; this link has
                // no underline, unlike the two in the overload below.
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(false);
            }
        }, firstPosition, firstPosition + callServiceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Hides the highlight that LinkMovementMethod draws behind a pressed link.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(style);
        // Without this movement method, the ClickableSpan never receives onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 为TextView中的两处文字添加点击事件
     * @param context
     * @param total               文本内容
     * @param callServiceText1   需要做点击事件的内容1
     * @param callServiceText2   需要做点击事件的内容2
     * @param tv                TextView控件
     * @param backListener      点击回调事件
     */
    public static void callService(Context context, String total, String callServiceText1,
                                   String callServiceText2, TextView tv, final CallBackListener backListener) {
        SpannableStringBuilder style = new SpannableStringBuilder(total);

        int firstPosition = total.indexOf(callServiceText1);
        //设置文字点击事件1
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (backListener != null) {
                    backListener.callBack(0);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        }, firstPosition, firstPosition + callServiceText1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This is searched separately from the first text, so equal or overlapping texts give
        // spans over the same characters.
        int secondPosition = total.indexOf(callServiceText2);
        //设置文字点击事件2
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (backListener != null) {
                    // Reports 1 so the listener can tell this link from the first, which reports
                    // 0.
                    backListener.callBack(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue));
                ds.setUnderlineText(true);
            }
        }, secondPosition, secondPosition + callServiceText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(style);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One listener serves every link of a call and receives the link's index; the single-link
     * overload only ever sends 0.
     */
    public interface CallBackListener {
        //编号从0开始
        void callBack(int postiton);
    }
}
