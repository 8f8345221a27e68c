package com.dalsatra.universalsdk

/**
 * A specialization of SingleScanData for use with a Mini v1 device
 */
class MiniSingleScanData(id: Byte, _data: DoubleArray) : SingleScanData(id, _data, DeviceType.MINI)
