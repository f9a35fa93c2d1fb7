// The listener that the app registers for deep-link attribution.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
  void onAppOpenAttribution(Map<String, String> map);

  void onAttributionFailure(String error);
}
