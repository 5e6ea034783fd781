/*
 * Drives the start screen under Robolectric: the splash and the lesson list it gives way to, what
 * a lesson button records and starts with or without a network, and the help and rate menu items.
 * Started activities are read back from the shadow's queue in the order they were launched.
 */
package com.lanmetec.essentialtoeflwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void splashGivesWayToThirtyLessons() throws InterruptedException {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title set through the support action bar shows on the toolbar, so the toolbar serves
        // as the action bar.
        activity.getSupportActionBar().setTitle("Title");
        assertEquals("Title", toolbar.getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSplash).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.linearLayoutMain).getVisibility());

        // Waits at most 30 seconds; if the splash has not finished by then, the visibility checks
        // below fail.
        Launch.waitForSplash(activity);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvSplash).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayoutMain).getVisibility());
        ListAdapter adapter = activity.lessonList.getAdapter();
        assertEquals(30, adapter.getCount());
        for (int i = 0; i < 30; i++) {
            // Position i carries the label "Lesson i+1", e.g. position 2 reads "Lesson 3".
            assertEquals("Lesson " + (i + 1), lessonButton(i).getText().toString());
        }
    }

    @Test
    public void lessonButtonOpensLessonWithOrWithoutNetwork() {
        lessonButton(2).performClick();
        // The zero-based position is stored, not the label number.
        assertEquals(2, LessonActivity.selectedLesson);
        assertStarted(LessonActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the click still records the lesson and starts the lesson screen; it only adds a
        // toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        lessonButton(0).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LessonActivity.selectedLesson);
        assertStarted(LessonActivity.class);
    }

    @Test
    public void helpMenuOpensHelpText() {
        shadowOf(activity).clickMenuItem(R.id.action_help);
        Intent intent = assertStarted(HelpActivity.class);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        // The help layout's first child under the content frame is expected to be the TextView
        // holding help_text.
        TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(help.getString(R.string.help_text), text.getText().toString());
    }

    @Test
    public void rateMenuOpensStorePage() {
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.lanmetec.essentialtoeflwords", intent.getDataString());
    }

    private Button lessonButton(int position) {
        // Builds the row straight from the adapter, so the button test can click it without
        // waiting out the splash.
        return (Button) activity.lessonList.getAdapter().getView(position, null, activity.lessonList);
    }

    private Intent assertStarted(Class<?> activityClass) {
        // getNextStartedActivity removes the intent it returns, so the second call in the network
        // test sees the second launch.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
