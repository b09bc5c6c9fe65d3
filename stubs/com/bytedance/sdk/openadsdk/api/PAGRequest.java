// Stand-in for Pangle's PAGRequest (refused by the registry): a type only.
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {
    protected PAGRequest() {}
}
