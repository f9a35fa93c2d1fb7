// An example of the library's use, run by the README's command.
package com.beltara;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Sends Robolectric's log output to standard output so the MiUtils messages show when the
        // example is run.
        ShadowLog.stream = System.out;
        // The link comes from the "link" system property and must be set, because Uri.parse does
        // not accept null.
        Activity activity = Robolectric.buildActivity(Activity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("link")))).setup().get();
        MiUtils.init(activity.getApplication());
        // This first login comes before the user agrees and is expected to fail; the second, after
        // onUserAgress, is expected to succeed.
        MiUtils.login(activity);
        MiUtils.onUserAgress(activity);
        MiUtils.login(activity);
        new AppsFlyerLib().sendDeepLinkData(activity);
        // Prints the saved attribution, or null if nothing was stored.
        System.out.println(activity.getSharedPreferences("appsflyer-data", Activity.MODE_PRIVATE).getString("deeplinkAttribution", null));
    }
}
