package app.lesson;

import a.l.d.r;
import a.l.d.w;

import android.content.Context;

import com.lanmetec.essentialtoeflwords.R;

public class TabAdapter extends w {
    /**
     * Title string resources in tab order, one for each tab.
     */
    public static final int[] tabTitles = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    public final Context context;

    public TabAdapter(Context context, r fm) {
        super(fm);
        this.context = context;
    }

}
