/*
 * Callback that merges incoming attribution entries into a shared map, writes that map as JSON
 * through the library while the weakly held context is alive, then passes the map to
 * AppsFlyerLib.access$21200. On an error string it writes the same map and reports the failure to
 * AppsFlyerLib.ˏॱ, but only when that listener is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$3 implements u2c9.u2ca {
  private AppsFlyerLib ˏ;
  
  private Map ˊ;
  
  private WeakReference ॱ;
  
  AppsFlyerLib$3(AppsFlyerLib lib, Map map, WeakReference reference) {
    this.ˏ = lib;
    this.ˊ = map;
    this.ॱ = reference;
  }
  
  @Override
  public final void ˎ(Map<String, String> map) {
    // The constructor keeps the caller's map rather than a copy, so incoming entries are written
    // into it and replace values under keys it already holds.
    for (String key : map.keySet())
      this.ˊ.put(key, map.get(key)); 
    ॱ(this.ˊ);
    AppsFlyerLib.access$21200(this.ˊ);
  }
  
  @Override
  public final void ˎ(String error) {
    // With no listener in ˏॱ the error is dropped and nothing is written.
    if (AppsFlyerLib.ˏॱ != null) {
      ॱ(this.ˊ);
      AppsFlyerLib.ˏॱ.onAttributionFailure(error);
    } 
  }
  
  // Hands the attribution data as JSON to the library under the "deeplinkAttribution" key while the context is alive.
  private void ॱ(Map<String, String> map) {
    // The context is weakly held and can be collected, and in that case the write is skipped.
    if (this.ॱ.get() != null) {
      String json = (new JSONObject(map)).toString();
      AppsFlyerLib.ˋ((Context)this.ॱ.get(), "deeplinkAttribution", json);
    } 
  }
}
