package com.lanmetec.essentialtoeflwords;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app under Robolectric as the launcher does, waits out the splash and prints
 * what the start screen shows. Run it with `mvn test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Splash: " + ((TextView) activity.findViewById(R.id.tvSplash)).getText());
        waitForSplash(activity);
        ListAdapter adapter = activity.lessonList.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Button row = (Button) adapter.getView(i, null, activity.lessonList);
            System.out.println(row.getText());
        }
    }

    /**
     * Lets the splash task run on its background thread, then runs its onPostExecute on the main
     * looper; gives up after 30 seconds.
     */
    static void waitForSplash(MainActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30000;
        while (activity.mainLayout.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
