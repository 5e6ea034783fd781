/*
 * Supplies two pager tabs, one per entry in tabTitles. Each page is a new LessonFragment whose
 * "section_number" argument is position + 1, and each title comes from a string resource.
 */
package app.lesson;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanmetec.essentialtoeflwords.R;

public class TabAdapter extends FragmentPagerAdapter {
    /**
     * getCount returns this array's length and getPageTitle indexes it, so a new tab needs a new
     * entry here.
     */
    public static final int[] tabTitles = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    public final Context context;

    public TabAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * Section numbers start at 1, so the first tab shows section 1.
     */
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when it has no fragment for the position, so each call creates
        // a fresh instance.
        LessonFragment fragment = new LessonFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("section_number", position + 1);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid positions are 0 and 1; any other position throws ArrayIndexOutOfBoundsException.
        return context.getResources().getString(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

}
