package com.dalsatra.universalsdk

/**
 * A specialization of DualScanData for use with a Mini v2 device
 */
class MiniScanData(
    id: Byte,
    _aScanData: DoubleArray,
    _bScanData: DoubleArray,
    _integrationTimeUs: Int,
    _gainRank: Int,
    _highSpeed: Boolean) : DualScanData(id, _aScanData, _bScanData, _integrationTimeUs, _gainRank, _highSpeed, false, DeviceType.MINI2)
