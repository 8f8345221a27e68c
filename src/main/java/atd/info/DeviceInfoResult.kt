package atd.info

/** What a [DeviceInfoSource] read: a value, or the reason there is none. */
sealed class DeviceInfoResult {
    class Failure(val reason: FailureReason) : DeviceInfoResult() {
        enum class FailureReason { MISSING_PERMISSION, NULL_OR_BLANK, UNSUPPORTED_OR_DEPRECATED }
    }

    /**
     * Success is sealed too, so a when over its five kinds needs no else branch.
     */
    sealed class Success : DeviceInfoResult() {
        class StringValue(val value: String) : Success()
        class ListValue(val value: List<String>) : Success()
        class IntValue(val value: Int) : Success()
        class BooleanValue(val value: Boolean) : Success()
        class PropertyValue(val value: String) : Success()
    }
}
