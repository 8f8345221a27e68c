/*
 * Mini 3 scan data: raw bytes and settings go to SpectroReader with mode M2 and type MINI3.
 */
package com.dalsatra.universalsdk

class MiniThreeScanData(
    id: Byte,
    _data: ByteArray,
    _integrationTimeUs: Float,
    _gainRank: Float,
    _highSpeed: Boolean,
    _highRes: Boolean) : SpectroReader(id, _data, MeasurementMode.M2, _integrationTimeUs, _gainRank, _highSpeed, _highRes, DeviceType.MINI3)
