/*
 * Turns a section number into the URL of the page to show. Setting sectionIndex recomputes urlData
 * through the mapper whenever urlData has an active observer. Sections 1 and 2 map to bundled
 * asset pages, and any other number maps to a web address.
 */
package app.lesson;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public class LessonViewModel extends ViewModel {

    public MutableLiveData<Integer> sectionIndex;
    public LiveData<String> urlData;

    public LessonViewModel() {
        sectionIndex = new MutableLiveData<>();
        Function<Integer, String> pageUrlMapper = new Function<Integer, String>() {
            @Override
            public String apply(Integer input) {
                String pageName;
                // A null section index would throw NullPointerException here, because the switch
                // unboxes it.
                switch (input) {
                    case 1: pageName = "file:///android_asset/html/P1a_video.html"; break;
                    case 2: pageName = "file:///android_asset/html/P1b_video.html"; break;
                    default: pageName = "http://www.google.com"; break;
                }
                return pageName;
            }
        };
        // Derived live data that follows the section number through the mapper
        urlData = Transformations.map(sectionIndex, pageUrlMapper);
    }


}
