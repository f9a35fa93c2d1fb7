/*
 * Tests, under Robolectric, that sendDeepLinkData saves a deep link's attribution and reports it.
 * The test class is its own listener and records each map or error string it receives, in order,
 * in heard. Each case calls send, then compares what was heard with the value saved under
 * "deeplinkAttribution".
 */
package com.appsflyer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerLibTest implements AppsFlyerConversionListener {
    /**
     * Maps and error strings share one list so that the tests can check both what was reported and
     * the order it arrived in.
     */
    private final List<Object> heard = new ArrayList<>();

    public void onAppOpenAttribution(Map<String, String> map) {
        heard.add(map);
    }

    public void onAttributionFailure(String error) {
        heard.add(error);
    }

    /**
     * Builds an activity whose intent carries the link, registers the given listener (which may be
     * null), runs sendDeepLinkData and returns the saved string, or null if nothing was saved.
     */
    private String send(String link, AppsFlyerConversionListener listener) {
        Activity activity = Robolectric.buildActivity(Activity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        AppsFlyerLib lib = new AppsFlyerLib();
        lib.registerConversionListener(listener);
        lib.sendDeepLinkData(activity);
        return activity.getSharedPreferences("appsflyer-data", Activity.MODE_PRIVATE).getString("deeplinkAttribution", null);
    }

    @Test
    public void entriesAreMergedSavedAndHandedOn() {
        String saved = send("app://open?campaign=winter&link=x", this);
        // The query's own link=x replaces the full link stored under "link", so only the two query
        // entries are expected.
        assertEquals(List.of(Map.of("campaign", "winter", "link", "x")), heard);
        // The saved text must equal the JSONObject form of the very map that was handed on.
        assertEquals(new JSONObject((Map) heard.get(0)).toString(), saved);
    }

    @Test
    public void failureIsSavedAndReportedOnlyToAListener() {
        // With no listener registered, nothing is expected to be saved for a link without a query.
        assertNull(send("app://open", null));
        // JSONObject escapes each slash, so the full link alone is saved as
        // {"link":"app:\/\/open"}.
        assertEquals("{\"link\":\"app:\\/\\/open\"}", send("app://open", this));
        assertEquals(List.of("no attribution entries in app://open"), heard);
    }
}
