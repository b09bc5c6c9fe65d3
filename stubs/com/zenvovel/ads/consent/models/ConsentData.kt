// Stand-in for the renamed ad SDK's consent record (the SDK is not rebuilt here; it is an ad service).
package com.zenvovel.ads.consent.models

class ConsentData
