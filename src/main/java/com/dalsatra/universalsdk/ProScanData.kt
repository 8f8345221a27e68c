package com.dalsatra.universalsdk

/**
 * A specialization of DualScanData for use with a Pro v2 device
 */
class ProScanData(
    id: Byte,
    scanDataA: DoubleArray,
    scanDataB: DoubleArray,
    _integrationTimeUs: Int,
    _gainRank: Int,
    _highSpeed: Boolean) : DualScanData(id, scanDataA, scanDataB, _integrationTimeUs, _gainRank, _highSpeed, false, DeviceType.PRO2)
