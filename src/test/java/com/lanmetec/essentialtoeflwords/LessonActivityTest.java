/*
 * Checks the lesson screen under Robolectric: its pager and two tabs, its two ad requests, its
 * thirty-entry URL lists, which page each fragment loads with and without a network, and which
 * links the lesson WebView keeps loading in place. Tab pages come from the pager adapter, while
 * extra fragments are added straight to the activity so their arguments and network state can be
 * set first.
 */
package com.lanmetec.essentialtoeflwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.lesson.LessonFragment;
import app.lesson.TabAdapter;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity taken through
     * create, start and resume.
     */
    private final LessonActivity activity = Robolectric.buildActivity(LessonActivity.class).setup().get();

    @Test
    public void lessonScreenHasTwoTabsBetweenBanners() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue(pager.getAdapter() instanceof TabAdapter);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_text_1), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.tab_text_2), tabs.getTabAt(1).getText().toString());
        assertNotNull(activity.topAdRequest);
        assertNotNull(activity.bottomAdRequest);
        // Each static list holds 30 entries, the same count as the lesson buttons checked in
        // MainActivityTest.
        assertEquals(30, LessonActivity.videoUrls.size());
        assertEquals(30, LessonActivity.formUrls.size());
        assertEquals(30, LessonActivity.pdfUrls.size());
    }

    @Test
    public void eachTabLoadsItsBundledPage() {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Both tab pages load packaged asset files, so these two URLs do not depend on the network
        // state.
        assertEquals("file:///android_asset/html/P1a_video.html", loadedUrl(pageFragment(pager, 0)));
        assertEquals("file:///android_asset/html/P1b_video.html", loadedUrl(pageFragment(pager, 1)));
    }

    @Test
    public void sectionWithoutNumberLoadsRemotePageOnlyWithNetwork() {
        // An empty argument bundle makes the fragment load a remote page; Robolectric reports a
        // connected network by default.
        assertEquals("http://www.google.com", loadedUrl(addFragment(new Bundle())));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, fragments created after this point load nothing and show a toast
        // instead, so getLastLoadedUrl stays null.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(loadedUrl(addFragment(new Bundle())));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageLinksAllowOnlyFormsAndAssets() {
        WebView webView = addFragment(new Bundle()).getView().findViewById(R.id.webviewLesson);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A false result lets the WebView load the URL itself: here ResponsePage forms over https
        // or http and asset files; a different form page and a null URL get true.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://forms.office.com/Pages/ResponsePage.aspx?id=1"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://forms.office.com/Pages/ResponsePage.aspx?id=1"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/html/P1a_video.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://forms.office.com/Pages/Other.aspx"));
        // The cast picks the String overload rather than the WebResourceRequest one.
        assertTrue(client.shouldOverrideUrlLoading(webView, (String) null));
    }

    private Fragment pageFragment(ViewPager pager, int position) {
        // Uses the same call the pager makes to get its page; the cast holds only while TabAdapter
        // returns fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private LessonFragment addFragment(Bundle arguments) {
        LessonFragment fragment = new LessonFragment();
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment's view exists when this method
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String loadedUrl(Fragment fragment) {
        WebView webView = fragment.getView().findViewById(R.id.webviewLesson);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
