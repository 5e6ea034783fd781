/*
 * Static helpers with no shared state. They build strings for messages and keys, log under the tag
 * "TOEFL", check for null, report network status, open the app's store page and read a binder
 * interface from a Parcel. A few call each other: remoteError logs through logError, and
 * putWithChecks validates through checkNotNull.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.q02;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtil {
    /**
     * String.valueOf turns null into "null", so a null string counts as 4. Example: ("abc", 5)
     * returns 8.
     */
    public static int prefixLength(String str, int num) {
        return String.valueOf(str).length() + num;
    }

    /**
     * Both arguments go to logError; the returned RemoteException carries neither of them.
     */
    public static RemoteException remoteError(String message, Throwable cause) {
        logError(message, cause);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * The capacity only sizes the builder up front and never changes the result. Example: (16,
     * "id", 7) returns "id7".
     */
    public static String concatWithInt(int capacity, String text1, int num1) {
        return new StringBuilder(capacity).append(text1).append(num1).toString();
    }

    public static String concatWithInt2(int capacity, String text1, int num1, String text2, int num2) {
        return new StringBuilder(capacity).append(text1).append(num1).append(text2).append(num2).toString();
    }

    public static String concatThree(int capacity, String text1, String text2, String text3) {
        return new StringBuilder(capacity).append(text1).append(text2).append(text3).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // Each part is converted with string concatenation, so a missing adapter or layout manager
        // shows up as "null".
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatFragment(String text, Fragment fragment, String text0) {
        // The StringBuilder constructor throws NullPointerException if text is null, but a null
        // fragment is appended as "null".
        StringBuilder builder = new StringBuilder(text);
        builder.append(fragment);
        builder.append(text0);
        return builder.toString();
    }

    public static String concat2(String tag, String targetKey) {
        // LessonFragment builds its view model key with this. A null argument becomes the text
        // "null".
        return tag + targetKey;
    }

    public static String concat3(String text0, String tag, String targetKey) {
        return text0 + tag + targetKey;
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder builder, String text) {
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(int capacity, String text1, String text2, String text3, String text4) {
        // Returns the builder rather than a string, so callers can keep appending.
        return new StringBuilder(capacity).append(text1).append(text2).append(text3).append(text4);
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /**
     * Both checkNotNull calls run before the put, so if either throws the map is left unchanged.
     */
    public static void putWithChecks(String checkedText, String textMessage, q02 checkedItem, String itemMessage, LinkedHashMap linkedHashMap, String targetKey, q02 value) {
        checkNotNull(checkedText, textMessage);
        checkNotNull(checkedItem, itemMessage);
        linkedHashMap.put(targetKey, value);
    }

    /**
     * The builder's text, ending with the fragment, is the message.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Whether the active network is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        // With no active network, getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the app's store page as a new task, so an application context can start it.
     */
    public static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void logError(String message, Throwable throwable) {
        // Logs at error level with the throwable's stack trace.
        Log.e("TOEFL", message, throwable);
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            // The given message becomes the exception message.
            throw new NullPointerException(message);
        }
    }
}
