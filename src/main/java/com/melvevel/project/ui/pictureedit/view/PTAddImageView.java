/*
 * Shows the add-image panel for the picture editor and reports taps on its add area to an
 * OnAddClickListener. setSize picks a 3:4 or a 9:16 row of placeholder items and shows one or two
 * of them according to a count. The bound view fields are filled and cleared by
 * PTAddImageView_ViewBinding, so they are null before binding and after unbind.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.ui.base.BaseView;
import com.wmedit.camera.R;

/**
 *
 * <p>
 * Description: 补充图列表
 */
public class PTAddImageView extends BaseView {

    @BindView(R.id.view_ptaddimageview_emptyImg)
    public ImageView emptyImg;
    @BindView(R.id.view_ptaddimageview_addImageItem34Linear)
    public View addImageItem34Linear;
    @BindView(R.id.view_ptaddimageview_addImage34Item1)
    public View addImage34Item1;
    @BindView(R.id.view_ptaddimageview_addImage34Item2)
    public View addImage34Item2;
    @BindView(R.id.view_ptaddimageview_addImageItem916Linear)
    public View addImageItem916Linear;
    @BindView(R.id.view_ptaddimageview_addImage916Item1)
    public View addImage916Item1;
    @BindView(R.id.view_ptaddimageview_addImage916Item2)
    public View addImage916Item2;

    /**
     * Receives taps on the add area; while null, onClick does nothing.
     */
    public OnAddClickListener clickListener;

    public PTAddImageView(@NonNull Context context) {
        super(context);
    }

    public PTAddImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initViews() {
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_ptaddimageview;
    }

    /**
     * Only the add area is wired here, and the binding class wraps this call in a debouncing
     * listener, so quick repeat taps do not reach the listener twice.
     */
    @OnClick({R.id.view_ptaddimageview_addImageLinear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_ptaddimageview_addImageLinear:
                if (clickListener != null) {
                    clickListener.onAddClicked();
                }
                break;
            default:
                break;
        }
    }

    //设置新增图列表的Item的Size
    public void setSize(int bgColor, int size, int imageRatio) {
        emptyImg.setBackgroundColor(bgColor);
        // imageRatio 0 selects the 3:4 row and 1 selects the 9:16 row; any other value changes
        // only the background color and leaves every row and item as it was.
        if (imageRatio == 0) {
            //3:4
            addImage34Item1.setVisibility(GONE);
            addImage34Item2.setVisibility(GONE);
            addImageItem34Linear.setVisibility(VISIBLE);
            addImageItem916Linear.setVisibility(GONE);
            // Both items of the chosen row are hidden first, so the count alone decides what
            // shows: size 1 shows neither, 2 shows Item1, 3 shows Item1 and Item2, and 4 or more
            // shows only Item1 because the inner test is equality.
            if (size >= 2) {
                addImage34Item1.setVisibility(VISIBLE);
                if (size == 3) {
                    addImage34Item2.setVisibility(VISIBLE);
                }
            }
        } else if (imageRatio == 1) {
            //9:16;
            addImage916Item1.setVisibility(GONE);
            addImage916Item2.setVisibility(GONE);
            addImageItem34Linear.setVisibility(GONE);
            addImageItem916Linear.setVisibility(VISIBLE);
            if (size >= 2) {
                addImage916Item1.setVisibility(VISIBLE);
                if (size == 3) {
                    addImage916Item2.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops add taps from being forwarded.
     */
    public void setClickViewListener(OnAddClickListener viewListener) {
        this.clickListener = viewListener;
    }

    public interface OnAddClickListener {
        void onAddClicked();
    }

}
