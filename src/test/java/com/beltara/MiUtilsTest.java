/*
 * Checks, through the log lines under the "MiUtils" tag, that init runs both startup callbacks and
 * that login only succeeds after the user has agreed.
 */
package com.beltara;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiUtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private List<String> logs() {
        // Keeps only the message text of each log entry under the "MiUtils" tag, in the order it
        // was logged.
        return ShadowLog.getLogsForTag("MiUtils").stream().map(log -> log.msg).toList();
    }

    @Test
    public void initRunsBothCallbacks() {
        MiUtils.init(activity.getApplication());
        // Both callbacks are expected to run during init, in this order.
        assertEquals(List.of("finishInitProcess", "onMiSplashEnd"), logs());
    }

    @Test
    public void loginFailsUntilTheUserAgrees() {
        MiUtils.init(activity.getApplication());
        MiUtils.login(activity);
        MiUtils.onUserAgress(activity);
        MiUtils.login(activity);
        // The first two entries are the init messages, so entries 2 and 3 are the two login
        // results: the first logged before agreement and the second after.
        assertEquals(List.of("登录失败！", "登录成功！"), logs().subList(2, 4));
    }
}
