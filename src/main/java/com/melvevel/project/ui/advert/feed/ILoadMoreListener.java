/*
 * Callback contract for requesting that more feed items be loaded.
 */
package com.melvevel.project.ui.advert.feed;

public interface ILoadMoreListener {

    void onLoadMore();

}
