// Gives the query parameters of an activity's link to an AppsFlyerLib$3 and keeps what it hands on.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
  /**
   * The listener is static, so every AppsFlyerLib instance shares it, and the latest
   * registerConversionListener call wins, even one that passes null.
   */
  static AppsFlyerConversionListener ˏॱ;

  public void registerConversionListener(AppsFlyerConversionListener listener) {
    ˏॱ = listener;
  }

  public void sendDeepLinkData(Activity activity) {
    // The activity's intent must carry a data Uri, because link.toString() is called on it.
    Uri link = activity.getIntent().getData();
    // map starts with only the full link under "link", while entries gets one value per query
    // name, the first where a name repeats, so "?a=1&a=2" gives a=1.
    Map<String, String> map = new HashMap<>(), entries = new HashMap<>();
    map.put("link", link.toString());
    for (String name : link.getQueryParameterNames())
      entries.put(name, link.getQueryParameter(name));
    // The callback holds the activity only through a weak reference, so it does not keep the
    // activity alive.
    u2c9.u2ca callback = new AppsFlyerLib$3(this, map, new WeakReference<>(activity));
    if (entries.isEmpty())
      callback.ˎ("no attribution entries in " + link);
    else
      callback.ˎ(entries);
  }

  static void ˋ(Context context, String key, String value) {
    // apply() updates the in-memory preferences at once and writes to disk later, so a read
    // straight afterwards already sees the value.
    context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  static void access$21200(Map<String, String> map) {
    // With no listener registered, the map is dropped silently.
    if (ˏॱ != null)
      ˏॱ.onAppOpenAttribution(map);
  }
}
