/*
 * Supplies one PageFragment per pager position, the total being the sum of both section counts;
 * positions pass through unchanged, so PageFragment decides which section a position belongs to.
 */
package mivolia.rma;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private final int firstSectionCount;
    private final int secondSectionCount;

    public MainPagerAdapter(FragmentManager fm, int firstSectionCount, int secondSectionCount) {
        super(fm);
        this.firstSectionCount = firstSectionCount;
        this.secondSectionCount = secondSectionCount;
    }

    public int getSecondSectionCount(){
        return secondSectionCount;
    }

    @Override
    public int getCount() {
        // For example, counts of 2 and 5 give seven pages, positions 0 to 6.
        return firstSectionCount + secondSectionCount;
    }

    @Override
    public Fragment getItem(int position) {
        return PageFragment.newInstance(position);
    }

}
