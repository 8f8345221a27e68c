// Stand-in for the feedback SDK (not served): where a campaign form sits on the screen.
package com.lorrovia.sdk.ubform.sdk.banner

enum class BannerPosition { TOP, BOTTOM }
