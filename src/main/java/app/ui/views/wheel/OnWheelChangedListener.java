package app.ui.views.wheel;

import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;

/**
 * Listeners get the concrete SelectTimeItemView, so one listener can tell several wheels apart.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(SelectTimeItemView wheel, int oldValue, int newValue);
}
