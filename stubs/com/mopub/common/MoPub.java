// Stand-in for the MoPub ad SDK's Fabric kit.
package com.mopub.common;

import io.fabric.sdk.android.Kit;

public class MoPub implements Kit {
}
