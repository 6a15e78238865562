// Stand-in for SafeDK's start-up hook, which no registry serves: this build has no SafeDK to start.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
