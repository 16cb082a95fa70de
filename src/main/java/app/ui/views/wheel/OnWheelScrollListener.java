package app.ui.views.wheel;

import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;

/**
 * Both callbacks receive the SelectTimeItemView that scrolled, so one listener can serve several
 * wheels.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollStart(SelectTimeItemView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollEnd(SelectTimeItemView wheel);
}
