// Stand-in for the Xiaomi game center SDK.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
