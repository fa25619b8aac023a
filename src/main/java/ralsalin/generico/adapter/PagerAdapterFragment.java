/*
 * Keeps two parallel lists, filled through addFragment, that a ViewPager reads by position, so
 * position i pairs fragments.get(i) with titulos.get(i).
 */
package ralsalin.generico.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager and their titles, in the order they are added.
 */
public class PagerAdapterFragment extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titulos = new ArrayList<>();

    public PagerAdapterFragment(FragmentManager fm) {
        // Only the visible page is resumed; the other pages stay at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Add pages before the adapter is attached, or call notifyDataSetChanged after, because
     * getCount reads the list size directly.
     */
    public void addFragment(Fragment fragment, String titulo) {
        fragments.add(fragment);
        titulos.add(titulo);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titulos.get(position);
    }
}
