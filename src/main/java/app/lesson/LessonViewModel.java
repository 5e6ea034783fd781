package app.lesson;

import a.n.o;
import a.n.q;
import a.n.w;
import a.n.x;

import androidx.lifecycle.LiveData;

public class LessonViewModel extends x {

    public q<Integer> sectionIndex;
    public LiveData<String> urlData;

    public LessonViewModel() {
        sectionIndex = new q<>();
        // Sections 1 and 2 map to bundled asset pages; every other number gets a remote page.
        a.c.a.c.a_2<Integer, String> pageUrlMapper = new a.c.a.c.a_2<Integer, String>() {
            @Override
            public String a(Integer input) {
                String pageName;
                switch (input) {
                    case 1: pageName = "file:///android_asset/html/P1a_video.html"; break;
                    case 2: pageName = "file:///android_asset/html/P1b_video.html"; break;
                    default: pageName = "http://www.google.com"; break;
                }
                return pageName;
            }
        };
        // Derived live data that follows the section number through the mapper
        o mediator = new o<>();
        w mapObserver = new w(mediator, pageUrlMapper);
        // Re-adding sectionIndex is accepted only with the same observer; a different one throws.
        mediator.addSource(sectionIndex, mapObserver);
        urlData = mediator;
    }


}
