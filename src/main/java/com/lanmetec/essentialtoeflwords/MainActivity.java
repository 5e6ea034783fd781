/*
 * Launch screen that shows a splash text for about four seconds while a list of 30 lesson buttons
 * is built behind it, then reveals the list. Tapping a button stores its position in
 * LessonActivity.selectedLesson and starts LessonActivity. The options menu opens the help screen
 * or a store page through AppUtil. onCreate hides the main layout, fills the list and starts
 * SplashTask, whose onPostExecute swaps visibility on the UI thread.
 */
package com.lanmetec.essentialtoeflwords;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtil;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity {

    public ListView lessonList;
    public LessonButtonAdapter lessonAdapter;
    public TextView splashText;
    public int lessonCount = 1;
    public LinearLayout mainLayout;
    public List<String> lessons = new ArrayList<>();

    public MainActivity() {
        Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // install the toolbar as the support action bar
        setSupportActionBar(toolbar);
        // Initializes the mobile ads SDK from the launch screen, before LessonActivity builds its
        // banner requests.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
        });

        try {
            splashText = (TextView) findViewById(R.id.tvSplash);
            mainLayout = (LinearLayout) findViewById(R.id.linearLayoutMain);
            lessonList = (ListView) findViewById(R.id.listviewLesson);
            // INVISIBLE rather than GONE keeps the layout's space, so revealing it later does not
            // reflow the screen.
            mainLayout.setVisibility(View.INVISIBLE);
            splashText.setVisibility(View.VISIBLE);
            loadLessons();
            new SplashTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the labels "Lesson 1" to "Lesson 30" and binds a new adapter to them. The counter
     * is reset first, so repeated calls do not append; after the loop it holds 31, which the log
     * line prints.
     */
    public final void loadLessons() {
        try {
            lessons = new ArrayList<>();
            lessonCount = 1;
            for (; lessonCount <= 30; lessonCount++) {
                lessons.add("Lesson " + lessonCount);
            }
            Log.d("TOEFL", "run: IterButton " + lessonCount);
            lessonAdapter = new LessonButtonAdapter(this, lessons);
            lessonList.setAdapter(lessonAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        try {
            // Each handled id returns true; other ids, or an exception in either branch, fall
            // through to the superclass.
            if (id == R.id.action_help) {
                Intent intentHelp = new Intent(getApplicationContext(), HelpActivity.class);
                startActivity(intentHelp);
                return true;
            }

            if (id == R.id.action_rate) {
                AppUtil.openStorePage(getApplicationContext());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Adapter backing the lesson list; each row is a button labelled with the string at the same
     * position.
     */
    public class LessonButtonAdapter extends BaseAdapter {
        public Context context;
        public List<String> lessons;
        public LayoutInflater inflater;

        public LessonButtonAdapter(Context context, List<String> lessons) {
            this.context = context;
            this.lessons = lessons;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return lessons.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the passed-in view, so each
            // button gets a listener bound to its own final position.
            final View v = inflater.inflate(R.layout.layout_tombol_lesson, viewGroup, false);
            try {
                Button button = (Button) v.findViewById(R.id.btnLesson);
                button.setText(lessons.get(position));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only warns when offline; the lesson still opens afterwards.
                        if (!AppUtil.isNetworkConnected(getApplicationContext())) {
                            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                        }
                        // Written before startActivity so LessonActivity can read it when it is
                        // created; the value is the 0-based row, for example 2 for "Lesson 3".
                        LessonActivity.selectedLesson = position;
                        Intent intentPlay = new Intent(getApplicationContext(), LessonActivity.class);
                        startActivity(intentPlay);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }
    }

    public class SplashTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] objects) {
            // Four iterations (3, 2, 1, 0) of one second each run on a background thread, about
            // four seconds in total; an interrupt is logged and the countdown continues.
            for (int i = 3; i >= 0; i--) {
                Log.d("TOEFL", "Iter " + i);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                mainLayout.setVisibility(View.VISIBLE);
                splashText.setVisibility(View.INVISIBLE);
                mainLayout.refreshDrawableState();
                Log.d("TOEFL", "run: End ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
