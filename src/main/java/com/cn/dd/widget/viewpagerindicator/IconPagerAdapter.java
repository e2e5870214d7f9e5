package com.cn.dd.widget.viewpagerindicator;

/**
 * Icon source for a page indicator, indexed like the pager adapter.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);

    // From PagerAdapter
    int getCount();
}
