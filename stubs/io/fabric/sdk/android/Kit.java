// Stand-in for the Fabric kit type, which Fabric.with takes.
package io.fabric.sdk.android;

public interface Kit {
}
