/*
 * Shows one lesson page in a WebView, with the URL coming from a LessonViewModel. The fragment
 * lifecycle runs onCreate first: it gets the view model from the fragment's own ViewModelStore and
 * stores the section number from the "section_number" argument. onCreateView then inflates the
 * layout, configures the WebView and observes the view model's URL live data. Each URL it receives
 * is loaded, or a toast is shown instead. configureWebView turns on JavaScript, DOM storage and
 * cookies, keeps navigation to a few URL prefixes, and logs page errors and JavaScript console
 * output under the tag "TOEFL".
 */
package app.lesson;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.util.AppUtil;

import com.lanmetec.essentialtoeflwords.R;

public class LessonFragment extends Fragment {
    /**
     * Set in onCreate and read in onCreateView, so it is already set whenever the view is created.
     */
    public LessonViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_lesson, group, false);
        // Any failure in the setup below is printed and the inflated view is still returned, just
        // without a URL observer.
        try {
            final WebView webView = (WebView) rootView.findViewById(R.id.webviewLesson);
            this.configureWebView(webView);
            LiveData<String> urlData = this.viewModel.urlData;
            // Tying the observer to the view's lifecycle removes it when the view is destroyed, so
            // a recreated view does not add a second observer to the same live data.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            // Because onCreate already set the section index, the mapped URL is delivered once the
            // view becomes active, and again whenever the index changes.
            urlData.observe(viewLifecycleOwner, new Observer<String>() {
                @Override
                public void onChanged(String url) {
                    // Any exception from the check or the load is printed, and that URL is simply
                    // not loaded.
                    try {
                        // Asset URLs always load. Other URLs load only when the network check is
                        // true; otherwise the no-connection toast shows instead.
                        if (AppUtil.isNetworkConnected(LessonFragment.this.getContext()) | url.contains("file:///android_asset")) {
                            webView.loadUrl(url);
                        }
                        else {
                            Toast.makeText(LessonFragment.this.getContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A ViewModelProvider needs an attached activity and its Application to build the
        // application view model factory.
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        // Shared application factory, created on first use
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        ViewModelStore store = getViewModelStore();
        // A null canonical name only happens for local or anonymous classes; LessonViewModel is a
        // top-level class.
        String canonicalName = LessonViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LessonViewModel> modelClass = LessonViewModel.class;
        // Gives "androidx.lifecycle.ViewModelProvider.DefaultKey:app.lesson.LessonViewModel", the
        // key ViewModelProvider uses by default for this class.
        String key = AppUtil.concat2("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // Reuse the stored view model, or create and store a new one
        this.viewModel = new ViewModelProvider(store, factory).get(key, modelClass);
        // TabAdapter passes position + 1, so tab 0 gets 1. With no arguments the value is also 1.
        // A bundle without the key gives getInt's default of 0, which the view model maps to its
        // default web page.
        int sectionNumberIndex = getArguments() != null ? getArguments().getInt("section_number") : 1;
        // This runs on the main thread, as setValue requires, and is the value that drives
        // urlData.
        this.viewModel.sectionIndex.setValue(sectionNumberIndex);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView(WebView webView) {
        WebViewClient webViewClient;
        WebSettings settings = null;
        try {
            // Transparent, so the container's background shows through.
            webView.setBackgroundColor(Color.TRANSPARENT);
            settings = webView.getSettings();
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(true);
            settings.setLoadWithOverviewMode(false);
            settings.setUseWideViewPort(false);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            // Pages are always fetched from the network or the assets and never served from the
            // WebView cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            CookieManager.setAcceptFileSchemeCookies(true);
            CookieManager cm = CookieManager.getInstance();
            // From API 21, third-party cookies are enabled for this WebView. Older versions only
            // get the global accept-cookie flag.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cm.setAcceptThirdPartyCookies(webView, true);
            }
            else {
                CookieManager.getInstance().setAcceptCookie(true);
            }
            // Creating the instance here is what lets CookieSyncManager.getInstance() in
            // onPageFinished succeed instead of throwing.
            CookieSyncManager.createInstance(this.getContext());
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Flushes cookies once a page finishes loading.
                CookieSyncManager.getInstance().sync();
                String[] pathParts = url.split("/");
                String[] nameAndQuery = pathParts[pathParts.length - 1].split("\\?");
                String fileName = nameAndQuery[0];
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older error callback receives only the error's description, which is
                // logged.
                Log.e("TOEFL", description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return url == null || !url.startsWith("http://forms.office.com/Pages/ResponsePage.aspx") && !url.startsWith("https://forms.office.com/Pages/ResponsePage.aspx") && !url.startsWith("file:///android_asset");
            }
        };

        webView.setWebViewClient(webViewClient);

        try {
            webView.requestFocus(View.FOCUS_DOWN);
            // Asset pages may read files themselves. File URLs may not reach other files or
            // origins through JavaScript.
            settings.setAllowFileAccess(true);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowContentAccess(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Message format: "JavaScript log, <source>:<line>, <message>".
                StringBuilder errorMessageBuilder = new StringBuilder();
                errorMessageBuilder.append("JavaScript log, ");
                errorMessageBuilder.append(consoleMessage.sourceId());
                errorMessageBuilder.append(":");
                errorMessageBuilder.append(consoleMessage.lineNumber());
                errorMessageBuilder.append(", ");
                errorMessageBuilder.append(consoleMessage.message());
                Log.e("TOEFL", errorMessageBuilder.toString());
                // Returning true marks the message as handled, so the WebView does not log it
                // again itself.
                return true;
            }
        };

        Log.i("TOEFL", "Configurating webChromeClient");

        webView.setWebChromeClient(webChromeClient);

    }

}
