package com.melvevel.project.ui.view.timeselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import app.ui.views.wheel.WheelAdapter;

/**
 * One wheel of view_timeselecter: the adapter's texts in a column with the current item in the
 * middle. Dragging turns the wheel, a fling keeps it turning, and on release it settles on the
 * nearest item.
 */
public class SelectTimeItemView extends View {
    /**
     * Rows shown at once; the current item is the middle one.
     */
    public static final int VISIBLE_ITEMS = 5;
    public static final int SETTLE_DURATION = 400;

    public WheelAdapter adapter;
    public int currentItem;
    public boolean isCyclic;

    /**
     * How far, in px, the texts are moved down from the rest position of currentItem. Always less
     * than one row; whole rows change currentItem instead.
     */
    public int scrollingOffset;
    public int lastScrollY;
    public boolean isFlinging;

    public Scroller scroller;
    public GestureDetector gestureDetector;
    public Paint itemPaint;
    public Paint currentPaint;
    public Paint linePaint;

    public SelectTimeItemView(Context context) {
        super(context);
        initData(context);
    }

    public SelectTimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public SelectTimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    public final void initData(Context context) {
        itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(Color.parseColor("#999999"));
        itemPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        currentPaint = new Paint(itemPaint);
        currentPaint.setColor(Color.parseColor("#333333"));
        currentPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        currentPaint.setFakeBoldText(true);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));

        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling or settle where it is.
                scroller.forceFinished(true);
                isFlinging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                isFlinging = true;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * An index outside the adapter wraps round on a cyclic wheel and is clamped to the ends
     * otherwise.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        scroller.forceFinished(true);
        isFlinging = false;
        currentItem = index;
        scrollingOffset = 0;
        invalidate();
    }

    /**
     * A cyclic wheel goes on from the last item to the first, and back.
     */
    public void setCyclic(boolean cyclic) {
        this.isCyclic = cyclic;
        invalidate();
    }

    /**
     * Sets how the wheel moves when it settles on an item.
     */
    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    /**
     * The text of the item in the middle, or null without an adapter.
     */
    public String getCurrentItemValue() {
        if (getItemsCount() == 0) {
            return null;
        }
        return adapter.getItem(currentItem);
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final int getItemHeight() {
        if (getHeight() > 0) {
            return Math.max(1, (getHeight() - getPaddingTop() - getPaddingBottom()) / VISIBLE_ITEMS);
        }
        return (int) (currentPaint.getTextSize() * 2);
    }

    /**
     * The text at index, wrapped round on a cyclic wheel; null past the ends of a plain one.
     */
    public final String getItemText(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return null;
        }
        if (isCyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        return adapter.getItem(index);
    }

    /**
     * Moves the texts down by delta px (up when negative). Each whole row passed makes the item
     * above (or below) current. A plain wheel stops at its first and last items.
     */
    public final void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        int rows = scrollingOffset / itemHeight;
        int position = currentItem - rows;
        if (isCyclic) {
            position = ((position % count) + count) % count;
            scrollingOffset -= rows * itemHeight;
        } else {
            position = Math.max(0, Math.min(position, count - 1));
            // The offset is taken relative to the new current item.
            scrollingOffset += (position - currentItem) * itemHeight;
            if ((position == 0 && scrollingOffset > 0) || (position == count - 1 && scrollingOffset < 0)) {
                scrollingOffset = 0;
                scroller.forceFinished(true);
            }
        }
        currentItem = position;
        invalidate();
    }

    /**
     * Settles on the row nearest the middle: past half a row the wheel goes on to the next item,
     * otherwise it goes back.
     */
    public final void justify() {
        if (scrollingOffset == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        int distance;
        if (scrollingOffset > itemHeight / 2 && (isCyclic || currentItem > 0)) {
            distance = itemHeight - scrollingOffset;
        } else if (scrollingOffset < -itemHeight / 2 && (isCyclic || currentItem < getItemsCount() - 1)) {
            distance = -itemHeight - scrollingOffset;
        } else {
            distance = -scrollingOffset;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (!scroller.isFinished()) {
                invalidate();
                return;
            }
        }
        // A fling that has run out still has to settle on an item.
        if (isFlinging && scroller.isFinished()) {
            isFlinging = false;
            justify();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !isFlinging) {
            justify();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getItemsCount();
        float textWidth = 0;
        for (int i = 0; i < count; i++) {
            String text = adapter.getItem(i);
            if (text != null) {
                textWidth = Math.max(textWidth, currentPaint.measureText(text));
            }
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight() + (int) currentPaint.getTextSize();
        int height = (int) (currentPaint.getTextSize() * 2) * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);

        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = getItemText(currentItem + i);
            if (text == null) {
                continue;
            }
            float itemCenterY = centerY + i * itemHeight + scrollingOffset;
            // The row that is nearest the middle is drawn as the selected one.
            Paint paint = Math.abs(itemCenterY - centerY) < itemHeight / 2f ? currentPaint : itemPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, itemCenterY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }
}
