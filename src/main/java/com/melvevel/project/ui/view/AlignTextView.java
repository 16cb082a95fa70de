/*
 * Spreads a line of text across the view's full width by putting no-break spaces (U+00A0) and thin
 * spaces (U+2009) between its characters. setTextContent registers a pre-draw listener that stays
 * attached, so the work runs on every pre-draw pass: it strips any spacers already in the text,
 * measures what is left and, when there is room, sets a new text with the same spacing after every
 * character but the last. Each call of setTextContent adds one more listener, and every path
 * returns true so the draw is never cancelled.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextContent() {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final CharSequence originalText = getText();
                // Any exception, including a division by zero when a thin space measures under 1
                // px, is swallowed. The original text is put back and the draw goes ahead.
                try {
                    // With fewer than two characters there is no gap to widen.
                    if (getText().length() < 2) {
                        return true;
                    }
                    int viewWidth = getWidth();
                    Paint textViewPaint = getPaint();

                    float nbsp_len = textViewPaint.measureText("\u00A0", 0, 1);
                    float thin_nbsp_len = textViewPaint.measureText("\u2009", 0, 1);
                    // Extra width gained by using one no-break space in place of one thin space,
                    // truncated to whole pixels.
                    int increase = (int) (nbsp_len - thin_nbsp_len);
                    int strLen = getText().length();

                    StringBuilder nbsp_string_builder = new StringBuilder();
                    StringBuilder thin_nbsp_string_builder = new StringBuilder();
                    StringBuilder text_string_builder = new StringBuilder();

                    // Splits the text into spacer counts and the remaining characters in order, so
                    // earlier padding is removed and measured apart from the glyphs.
                    for (int m = 0; m < strLen; m++) {
                        if (getText().charAt(m) == '\u00A0') {
                            nbsp_string_builder.append(getText().charAt(m));
                        } else if (getText().charAt(m) == '\u2009') {
                            thin_nbsp_string_builder.append(getText().charAt(m));
                        } else {
                            text_string_builder.append(getText().charAt(m));
                        }
                    }
                    float text_len = textViewPaint.measureText(text_string_builder.toString(), 0, text_string_builder.length());
                    float nbsp_whole_len = nbsp_len * nbsp_string_builder.length();
                    float thin_nbsp_whole_len = thin_nbsp_len * thin_nbsp_string_builder.length();
                    float str_whole_len = nbsp_whole_len + thin_nbsp_whole_len + text_len;

                    // Too wide: drops every spacer and recomputes from the bare text below.
                    if (str_whole_len > viewWidth) {
                        setText(text_string_builder.toString());
                    } else if (str_whole_len == viewWidth) {
                        return true;
                    } else {
                        int add_sp_count = text_string_builder.length() - 1;
                        float remain_len = viewWidth - str_whole_len;//剩余宽度

                        // The bare text is set again only when the spare width exceeds increase
                        // for each gap and, where no thin spaces are present, also a thin space
                        // for each gap; otherwise the current text is kept.
                        if (remain_len > increase * add_sp_count) {
                            if (thin_nbsp_string_builder.length() != 0) {
                                setText(text_string_builder.toString());
                            } else {
                                if (remain_len > add_sp_count * thin_nbsp_len) {
                                    setText(text_string_builder.toString());
                                } else {
                                    //不足以增加空格会显示成换行
                                    return true;
                                }
                            }
                        } else {
                            //不足以增加空格会显示成换行
                            return true;
                        }
                    }
                    int text_length = getText().length();
                    // Width of the bare text, truncated to an int.
                    int all_space = (int) textViewPaint.measureText(getText().toString(), 0, getText().length());//原字符串所占空间

                    int change_text_interval = viewWidth - all_space;
                    if (change_text_interval < 0) {
                        return true;
                    }
                    int length_string = text_length - 1;
                    // Example: a 309 px view and 240 px of bare text over 4 characters give 3 gaps
                    // of 23 px; with a 5 px thin space and an increase of 3, that is 4 thin spaces
                    // with remainder 3, enough for 1 no-break space.
                    int interval = change_text_interval / length_string;
                    int thin_nbsp_width = (int) thin_nbsp_len;
                    int nbsp_change_num = interval / thin_nbsp_width;
                    int remain = interval % thin_nbsp_width;
                    int all_use_nbsp;
                    if (increase != 0) {
                        all_use_nbsp = remain / increase;
                    } else {
                        all_use_nbsp = 0;
                    }

                    int change_thin_nbsp_num;
                    // Swaps thin spaces for no-break spaces to absorb the remainder: in the
                    // example 1 no-break space of 8 px and 3 thin spaces fill 8 + 15 = 23 px.
                    if (nbsp_change_num > all_use_nbsp) {
                        change_thin_nbsp_num = nbsp_change_num - all_use_nbsp;
                        nbsp_change_num = all_use_nbsp;
                    } else {
                        change_thin_nbsp_num = 0;
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    // Spacers go after each character except the last, which breaks the loop.
                    for (int i = 0; i < text_length; i++) {
                        stringBuilder.append(getText().charAt(i));
                        if (i == length_string) {
                            break;
                        }
                        for (int j = 0; j < nbsp_change_num; j++) {
                            stringBuilder.append("\u00A0");
                        }
                        for (int j = 0; j < change_thin_nbsp_num; j++) {
                            stringBuilder.append("\u2009");
                        }
                    }
                    setText(stringBuilder.toString());
                    return true;
                } catch (Exception e) {
                    setText(originalText);
                }
                return true;
            }
        });
    }
}
