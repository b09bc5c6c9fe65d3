// Stand-in for Pangle's PAGRequest (refused by the registry): the type, and the extra info AppUtils sets.
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {
    protected PAGRequest() {}

    private java.util.Map<String, Object> extraInfo;

    public java.util.Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(java.util.Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
