package app.ui.views.wheel;

/**
 * Supplies wheel texts by index. getItem may return null, as its doc allows.
 */
public interface WheelAdapter {
    /**
     * Gets number of items取总数
     *
     * @return the count of wheel items
     */
    public int getItemsCount();

    /**
     * 取得指定位置的值
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    public String getItem(int index);

    /**
     * Gets maximum item length.
     *
     * @return the maximum item length
     */
    public int getMaxLength();
}
