// Stand-in for the renamed ad SDK's battery value types (the SDK is not rebuilt here; it is an ad service).
package com.zenvovel.ads.battery

class BatteryHealth
class BatteryPlugged
class BatteryStatus
