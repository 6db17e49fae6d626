// Stand-in for the Fabric kit loader: with() starts nothing, since no ad service is here.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    public static void with(Context context, Kit... kits) {
    }
}
