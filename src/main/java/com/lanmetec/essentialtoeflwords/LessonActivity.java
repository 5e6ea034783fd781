/*
 * Prepares the lesson screen by starting two banner ad loads, filling three static lists of 30
 * entries each, and binding a ViewPager driven by TabAdapter to a TabLayout. selectedLesson and
 * the three lists are shared class state: MainActivity writes selectedLesson before starting this
 * activity, and the lists are rebuilt on every onCreate. Order matters here. setContentView must
 * run first so the findViewById calls resolve, and the lists are filled before the adapter is
 * constructed. Any exception during setup is printed and swallowed, which can leave the screen
 * partly set up.
 */
package com.lanmetec.essentialtoeflwords;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.lesson.TabAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that shows one lesson as tabbed pages; it keeps no lesson data of its own, since
 * everything lesson-specific lives in the static fields below.
 */
public class LessonActivity extends AppCompatActivity {
    /**
     * Starts at 1, but MainActivity replaces it with the tapped row's list position before each
     * launch, so in that flow it ranges from 0 to 29 (tapping "Lesson 3" stores 2).
     */
    public static int selectedLesson = 1;
    /**
     * Static, so other classes can read them without a reference to this activity; initLessonData
     * assigns new lists to them, so they stay null until the first onCreate reaches that call.
     */
    public static List<String> videoUrls, pdfUrls;
    /**
     * Filled in the same call as the other two lists; it also ends up with 30 entries, one per
     * lesson button listed by MainActivity.
     */
    public static List<String> formUrls;
    /**
     * Both banners are looked up in initAds, after the layout is set.
     */
    public AdView adViewTop, adViewBottom;
    /**
     * Each banner keeps its own request object rather than sharing one.
     */
    public AdRequest topAdRequest, bottomAdRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initAds, which looks up adView0 and adView1 in this layout; before this
        // call findViewById has no views to search and returns null.
        setContentView(R.layout.activity_lesson);
        try {

            // Ads are requested first; if that throws, the catch below skips initLessonData and
            // the pager setup, so the lists keep whatever an earlier launch stored.
            initAds();
            initLessonData();

            // Built only after the lists are filled; it receives this activity and the support
            // fragment manager, which hosts the tab pages.
            TabAdapter adapter = new TabAdapter(this, getSupportFragmentManager());
            ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
            viewPager.setAdapter(adapter);

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
            // Links tabs and pages both ways: the tab count and titles come from the pager's
            // adapter, and tapping a tab or swiping a page keeps the two in step.
            tabLayout.setupWithViewPager(viewPager);

        } catch (Exception e) {
            // Setup failures are only logged; the activity stays open with whatever views were
            // configured before the exception.
            e.printStackTrace();
        }
    }


    /**
     * Loads one banner into each ad slot. loadAd returns at once and the ad arrives
     * asynchronously; each view gets a freshly built request with no extra targeting.
     */
    public final void initAds() {
        adViewTop = findViewById(R.id.adView0);
        topAdRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(topAdRequest);
        adViewBottom = findViewById(R.id.adView1);
        bottomAdRequest = new AdRequest.Builder().build();
        adViewBottom.loadAd(bottomAdRequest);
    }

    /**
     * Recreates the three lists from scratch on every call, then appends fixed entries in lesson
     * order. Because new ArrayLists are assigned before adding, a second launch replaces the data
     * instead of growing each list from 30 to 60 entries.
     */
    public final void initLessonData() {
        videoUrls = new ArrayList<>();
        formUrls = new ArrayList<String>();
        pdfUrls = new ArrayList<>();

        // 30 entries added in lesson order; the first add becomes position 0, the last position
        // 29.
        videoUrls.add("https://lessons.example/:b:/p/teacher/EUgAjE_-tXdHhmUlOGaCtnoB0QhDyREywBBoohsGY3Szhw?e=horwti");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EQbMvKGUSGFIqz7hJ344nQ4B9N7RK3_4MUD4RjscZsUSRw?e=DG5aOy");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EUd2jJate45Fu7xd8hr7VQEBo4A5rca7nvcj7otRNxDM2A?e=pb5qpf");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EUmv7lnONdNBjSRqGOMmc2YBWZS-axWpcnis3_SBF0bLUg?e=2Z33Az");
        videoUrls.add("https://lessons.example/:b:/p/teacher/ERB-AJwvrIdArRve8tvnw2gB-E4d-xDZIG0bstf4wJZgmQ?e=R7JMGM");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EXwVXbPqq2tOsMm2Jk8bapMBbiiHiQDjdh0gKeYoaAq34A?e=cFhayG");
        videoUrls.add("https://lessons.example/:b:/p/teacher/Ec5o-X22XjdCr1fVfgqeewoBYUWvokTXRkHqbbsECP8lHQ?e=ufv0YO");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EdxAm-WLmoxDqwwAt-DD-GQBdGUGuHdBHOPxwsHsMa9DYw?e=Ar0kwO");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EREAbv1Ln9xFk7nBLdQnplwBRlNRLKp0LQonRVF9ode4GA?e=AKBU4S");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EdrX7TKIsUhPi-_X3e4AMbEBjDTOEqqmSP4zpTH-HhELJg?e=2Uv5a3");
        videoUrls.add("https://lessons.example/:b:/p/teacher/Ea9w7Ik4EWpIi3AXJzz2o3MBiX95MZi8BHSoabSGFjX4YQ?e=R3PYkw");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EeESh83tKttCru5OMrc8aKIBTKY40Gt5eHQrsTPDm88XeQ?e=QjPxlL");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EZbNV8O4Wq9FmQplATMa9YoBL4BV0b-JuvNGLRdb_R9B1Q?e=4cfFj7");
        videoUrls.add("https://lessons.example/:b:/p/teacher/ERckXE5wOX9KmGWVTZD8lNYBOKdmZ5v25AvfEP9VCw6-LA?e=0tVoHB");
        videoUrls.add("https://lessons.example/:b:/p/teacher/Ea6d0fVW7WtOptA87IwF35gBB2Jb5lSM6ymRks_ujOjs2g?e=eCpkx0");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EURYIwuPhlxNnqPiFRL0NukBnjV29grTbPQMSCl-drdFCw?e=EJRT9f");
        videoUrls.add("https://lessons.example/:b:/p/teacher/ETu3OukeZzpJkKMyrHKCuxIBHzAVFySPYobAslTUdjpJvQ?e=duJZyl");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EWmz7pk4if1GgENy_V0EIQgBHMATSTmEfXmE2DCepEtiGQ?e=qt6cdu");
        videoUrls.add("https://lessons.example/:b:/p/teacher/ES7zg-dfXM1NsihkPzJG1esB76Rc0Zlc9WE4qW4JlYshug?e=G9ORH1");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EfIPaFWMkRNFqrdkPttSrKEBy-fE-OvdRvSJyvx_sSJXbg?e=iewOQr");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EXbH06G2DdxPr4ZBYUq-WPgBtGy55ifAxuy3ArY9fSlMtQ?e=dBi0cg");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EekTf4m62ntGtsSr3p3yKLoBf9j_x6t2EP9NPhs8biGgRg?e=QrhqTY");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EUSpfm7XuPJEvH5AWXUBqFUBHOwRtAisbAGrZj7cWVgdlw?e=FnLoah");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EZhdSCyBColPvY0LjlUv74oBgJgmsObxo-SbViKE1Ppodg?e=3K0EKL");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EQP5d4q9LaFKnXPF8aKWQ-IBaAtvNIApmHdRmKwnQLRx8w?e=UuXw2J");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EbpH0bTWegpHi6jAaxVUc4MBqDcYH2WQ0rnkJUyMowWy0A?e=zAcS6A");
        videoUrls.add("https://lessons.example/:b:/p/teacher/ETCcU90-hyFNngDTXlxIroMB4EXHFAFeRHCdZ_h5vFbfvw?e=NUajfs");
        videoUrls.add("https://lessons.example/:b:/p/teacher/ESOhuqngCPpCtShRwQwIQZ8Bqo-7AGAm8NA9GE1Pr9txWQ?e=kXuGbn");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EQlk-DsiGWxGvkkZp_onmj4BdHb02sqB5hNFPEGbUJ21Xw?e=mXTLCD");
        videoUrls.add("https://lessons.example/:b:/p/teacher/EYbAO7sfdGxIuZEK-Zb2xvABvvBWCHMLaVojHNiHg2NvYA?e=xo2yed");

        // Another 30 entries in the same order, so position k here lines up with position k in
        // videoUrls.
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUNDBJUzJZVkJDUURaS1hBT1BCRzNaVFIyUy4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUMkRHNzBCQTFZRjFJNjNKVDdaOFdUTDQwUS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUMTE2RVgxNVNORDgxNVM2OExWWU1OUUVLSy4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUOE43N0FWUVQwR0sxSVlWSlFCWUlYU1Y3SS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUNUlHUlQ0OEVISk5IVDVETDBCM1k4V0pSMS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUOVJRVlpKQ1kwOVVTSURKOFk5Qk83QkE2TS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQzBPTVRZSU9QMUhRVzVCTVRNOE9IWlQ2NS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtURTc4M0g4VVJLMDZCVlpJVkFKTVE5WUdIUS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtURFNRMk1VN0NNT1BCWkRLWFVVMEdLS0hJWS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUNEEzUFJDWTZQUEg3OTdTUkw1OFdLOVNERS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUOEhTTUNXUU9aUEdWUEVCQzNXOEVUMEZCRS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUNUIxS0cyTUo4TDBFQk1ETlVCNkVNTUxKMy4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUOEwzWkxQOFJWUEVTNEhQQjNCTURaVUZJRS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUMFgyUzJYWkxMR01LWFJVN0RHWjlQM1lLMi4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUMFVNQ1pZTlVDSjFKTlBERlgwM1dHNFY4Ri4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUOUw2NU0xNEJNQ1NZWUtaRlAxQ1ZOT1c2Vi4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUMTdHTTRMTTZLSjBNNVlRSVFUN0hVQlZVWC4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtURVMySlhDRVRGN1E5WkZROTY4VUowV1ZKTy4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUNVRZS0M5NktPU0VHR0JZUTJMVkRaRDM1Ui4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQ0RVWVlHRTlHUko2NkIwT0s2QlczWUdPWS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUODA0OUpPR1U2MzJONUVOTThWWFoyME1YOC4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtURFAwUUVOWlVOR0ZDUlZMMUlRV1M5QUVGQS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUN0NKOTRUVlRBV0VFT01PUTdZSzU2QzhJNS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQldLSTlHSjUxV1k2N1JTVTE2RDBJVktXRC4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUNkJGTzRHUlVPTTcxU1pYTzBJQ1k3RzQwRC4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQjlDQkc3SzZPWlFNNFkwSE9KVUg4MUpDRS4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQklDNUlXNFdDOTRBQVZNTlA2QzdLOUpFVC4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUMVowNEJGQlFNT1JZTFRTUkJWRzRaRTVYUy4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQUpYSVdWQ0VJRzAxN0FROFgzVlMwNE1BMi4u");
        formUrls.add("https://forms.office.com/Pages/ResponsePage.aspx?id=IWuoD01i2EeN_yhVs5_MvpYHLkktgBFCqHtRGs2hDKtUQjgxOFUxOFZPT09SMEo2WkpVTkMyUVdGTC4u");

        pdfUrls.add("file:///android_asset/splitfile0001.pdf");
        pdfUrls.add("file:///android_asset/splitfile0002.pdf");
        pdfUrls.add("file:///android_asset/splitfile0003.pdf");
        pdfUrls.add("file:///android_asset/splitfile0004.pdf");
        pdfUrls.add("file:///android_asset/splitfile0005.pdf");
        pdfUrls.add("file:///android_asset/splitfile0006.pdf");
        pdfUrls.add("file:///android_asset/splitfile0007.pdf");
        pdfUrls.add("file:///android_asset/splitfile0008.pdf");
        pdfUrls.add("file:///android_asset/splitfile0009.pdf");
        pdfUrls.add("file:///android_asset/splitfile0010.pdf");
        pdfUrls.add("file:///android_asset/splitfile0011.pdf");
        pdfUrls.add("file:///android_asset/splitfile0012.pdf");
        pdfUrls.add("file:///android_asset/splitfile0013.pdf");
        pdfUrls.add("file:///android_asset/splitfile0014.pdf");
        pdfUrls.add("file:///android_asset/splitfile0015.pdf");
        pdfUrls.add("file:///android_asset/splitfile0016.pdf");
        pdfUrls.add("file:///android_asset/splitfile0017.pdf");
        pdfUrls.add("file:///android_asset/splitfile0018.pdf");
        pdfUrls.add("file:///android_asset/splitfile0019.pdf");
        pdfUrls.add("file:///android_asset/splitfile0020.pdf");
        pdfUrls.add("file:///android_asset/splitfile0021.pdf");
        pdfUrls.add("file:///android_asset/splitfile0022.pdf");
        pdfUrls.add("file:///android_asset/splitfile0023.pdf");
        pdfUrls.add("file:///android_asset/splitfile0024.pdf");
        pdfUrls.add("file:///android_asset/splitfile0025.pdf");
        pdfUrls.add("file:///android_asset/splitfile0026.pdf");
        pdfUrls.add("file:///android_asset/splitfile0027.pdf");
        pdfUrls.add("file:///android_asset/splitfile0028.pdf");
        pdfUrls.add("file:///android_asset/splitfile0029.pdf");
        // Last of 30 entries; each of the three lists holds the same count, matching the 30
        // buttons that loadLessons in MainActivity builds.
        pdfUrls.add("file:///android_asset/splitfile0030.pdf");
    }


}
