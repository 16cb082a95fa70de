/*
 * Serves a fixed string array to a wheel: an index outside the array gives null instead of
 * throwing, and the maximum length is always 5 whatever the items hold.
 */
package app.ui.views.wheel;

public class StringWheelAdapter implements WheelAdapter {
    public String items[] = null;

    public StringWheelAdapter(String items[]) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    public String[] getItems() {
        return items;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items[index];
        }
        return null;
    }

    @Override
    public int getMaxLength() {
        return 5;
    }
}
