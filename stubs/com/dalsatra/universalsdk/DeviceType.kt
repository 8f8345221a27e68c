// Colour-sensor SDK replacement: the sensor models, their product code and advertised name.
package com.dalsatra.universalsdk

/**
 * The first five models use the type A transport (see BluetoothDeviceTypeA); [deviceName] is the
 * name a sensor advertises over Bluetooth and the name shown for it.
 */
enum class DeviceType(val code: Int, val deviceName: String) {
    MINI(0x02, "Nix Mini"),
    MINI2(0x06, "Nix Mini 2"),
    PRO(0x01, "Nix Pro"),
    PRO2(0x04, "Nix Pro 2"),
    QC(0x05, "Nix QC"),
    MINI3(0x0A, "Nix Mini 3"),
    SPECTRO1(0x03, "Acme Colorimeter 1"),
    SPECTRO2(0x07, "Acme Colorimeter"),
    ULTRA_SCAN_PRO(0x11, "Ultra Scan Pro"),
    LUCKY_SCAN(0x12, "Lucky Scan"),
    LUCKY_SCAN_PLUS(0x13, "Lucky Scan Plus"),
    NX1(0x14, "NX1"),
    NX2(0x15, "NX2"),
    UNKNOWN(0xFF, "Unknown"),
}
