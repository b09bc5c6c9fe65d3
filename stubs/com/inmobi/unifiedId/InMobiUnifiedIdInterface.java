// Stand-in for the InMobi SDK's com.inmobi.unifiedId.InMobiUnifiedIdInterface: only the supertype the app's casts need.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
