/*
 * A fragment pager adapter backed by a caller-owned list of BaseFragment; the count is zero when
 * the list is null.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvevel.project.ui.base.BaseFragment;

import java.util.List;

public class MyFragmentsAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments = null;

    public MyFragmentsAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        if (fragments != null) {
            return fragments.size();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // An out-of-range position or a null list gives null rather than an exception, even though
        // the pager expects a fragment for every position below getCount().
        if (fragments != null && position > -1 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }
}
