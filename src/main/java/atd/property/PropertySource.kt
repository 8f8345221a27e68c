package atd.property

import android.app.Application
import atd.info.DeviceInfoSource

/** A device parameter read from an Android system property. */
abstract class PropertySource(application: Application) : DeviceInfoSource() {
    /** The property's value, or null when it is unset, empty or can't be read. */
    fun getProperty(key: String): String? =
        try {
            // Read by reflection because SystemProperties is hidden API.
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, key, null) as String?
        } catch (e: ReflectiveOperationException) {
            // InvocationTargetException is a ReflectiveOperationException, so a failure inside get
            // also yields null.
            null
        }
}
