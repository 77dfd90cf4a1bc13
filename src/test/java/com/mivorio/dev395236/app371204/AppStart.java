package com.mivorio.dev395236.app371204;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the launcher activity that the manifest's MAIN/LAUNCHER intent
 * resolves to, or the page named by -Dpage, with -Dnavigation as its NAVIGATION_PAGE extra. It
 * prints what the page loaded, or what a screen without a WebView shows. Run it with:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String page = System.getProperty("page");
        Intent intent = page == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + page);
        assertNotNull("no launcher activity in the manifest", intent);
        if (System.getProperty("navigation") != null) {
            intent.putExtra("com.mivorio.dev395236.app371204.NAVIGATION_PAGE", System.getProperty("navigation"));
        }
        Class<? extends Activity> pageClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(pageClass, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        if (webView == null) {
            CheckBoxPreference box =
                    (CheckBoxPreference) ((PreferenceActivity) activity).findPreference("enable_analytics");
            System.out.println(pageClass.getSimpleName() + " shows " + box.getKey() + " \"" + box.getTitle()
                    + "\" checked=" + box.isChecked());
            return;
        }
        System.out.println(pageClass.getSimpleName() + " loaded " + shadowOf(webView).getLastLoadedUrl());
    }
}
