/*
 * A text view clipped to rounded corners through an outline provider instead of custom drawing:
 * initAttributes reads the radius from the roundView attribute and installs a RoundOutlineProvider
 * with clipToOutline on. setRoundSize stores a new radius and reinstalls the provider, skipping
 * the work when the radius is unchanged.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.wmedit.camera.R;

public class RoundTextView extends AppCompatTextView {

    public float radius = 15f;

    @RequiresApi(api = 21)
    public RoundTextView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = 21)
    public RoundTextView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    @RequiresApi(api = 21)
    public RoundTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);

        initAttributes(set);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.roundView);
            // getDimension keeps fractions, and the field's current value, 15, is the fallback
            // when the attribute is absent.
            radius = typedArray.getDimension(0, radius);
            typedArray.recycle();
        }

        setOutlineProvider(new RoundOutlineProvider(radius));
        setClipToOutline(true);
    }

    public void setRoundSize(float r) {
        if (radius == r) {
            return;
        }
        radius = r;
        initAttributes(null);
    }

    @RequiresApi(api = 21)
    public static class RoundOutlineProvider extends ViewOutlineProvider {

        public final float radius;

        public RoundOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The size is read at each call, so the outline follows the view's current width and
            // height.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
