// Stand-in for the InMobi SDK's com.inmobi.unifiedId.InMobiUserDataModel: only the type the app's casts need.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
