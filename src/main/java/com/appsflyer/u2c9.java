// The callback that a deep link's attribution entries, or an error, are given to.
package com.appsflyer;

import java.util.Map;

final class u2c9 {
  interface u2ca {
    void ˎ(Map<String, String> map);

    void ˎ(String error);
  }
}
