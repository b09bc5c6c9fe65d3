// Stand-in for unity-ads' VolumeSettingsChange (refused by the registry): a type only.
package com.unity3d.ads.core.data.datasource;

public interface VolumeSettingsChange {
}
