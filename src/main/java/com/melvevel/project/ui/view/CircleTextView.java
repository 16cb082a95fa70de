/*
 * Draws the string in text, one character at a time, fanned out along an arc over the normal
 * TextView content, which super.onDraw paints first. Each character is drawn near the top center
 * and turned about a pivot at half the width across and 1.25 times that down, by an angle that
 * grows with its distance from the middle of the string.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.DisplayUtil;

import java.lang.reflect.Field;

public class CircleTextView extends AppCompatTextView {

    public String text = "示例品牌";
    public Paint paint = new Paint();
    /**
     * Size in pixels for the arc characters, from 10 dp.
     */
    public float textSize = DisplayUtil.dpToPxInt(10.0F);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private void setTextColorUseReflection(int color) {
        Field textColorField;
        try {
            // Writes TextView's private current text color field by reflection, and also sets the
            // arc paint's color.
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Color, size and bold face are set again on every draw, so the arc always uses this gray.
        paint.setColor(0xFF8A8A8A);
        paint.setTextSize(textSize); // 设置字体大小
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体加粗
        if (!TextUtils.isEmpty(text)) {
            char[] chars = text.toCharArray(); // 将文字转为字符数组
            // Example: 4 characters give middle 2 - 0.5 = 1.5 and steps -1.5, -0.5, 0.5, 1.5; with
            // textSize 30 each step is 10 degrees, so -15, -5, 5 and 15. An odd count of 5 centers
            // on index 2.
            float middle = chars.length / 2;
            if (chars.length % 2 == 0) {
                middle = middle - 0.5f;
            }
            for (int i = 0; i < chars.length; i++) {
                canvas.save();
                int x = getWidth() / 2;
                int y = getHeight() / 2;
                float translate_x = x;
                // The pivot's height is derived from the width, not the height.
                float translate_y = 1.25F * translate_x;
                float translate = translate_x;
                float degrees = 0;

                degrees = (textSize / 3) * (i * 1.0f - middle);
                Log.e("ceshi", "onDraw: chars[i] = " + chars[i] + ", " + degrees + ", " + i + ", " + (i * 1.0f - middle) + ", " + middle);

                canvas.rotate(degrees, translate, translate_y);
                canvas.drawText(chars[i] + "", translate - textSize / 2, textSize, paint);
                canvas.restore();
            }
        }
    }

    public void setPaintText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * Overrides the one-argument setTextSize: the value is used as raw pixels for the arc only,
     * and super is not called, so the TextView's own text keeps its size.
     */
    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }
}
