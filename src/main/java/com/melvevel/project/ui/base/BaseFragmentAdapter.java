/*
 * Pager adapter that serves fragments from a list supplied by the caller.
 */
package com.melvevel.project.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments = null;

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return null != fragments ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0..size-1 return null; with three fragments, position 3 gives null.
        if (null != fragments && position > -1 && position < fragments.size()) {
            return fragments.get(position);
        } else return null;
    }
}
