/*
 * Maps a call type name to its flag in the histogram configuration, and treats any other name as
 * disabled.
 */
package histogram

import a6.HistogramState
import w5.HistogramConfiguration

internal object CallTypeFilter {

    fun isEnabled(callType: String, configuration: HistogramConfiguration): Boolean =
        when (callType) {
            "Cool" -> configuration.isCoolEnabled()
            "Cold" -> configuration.isColdEnabled()
            "Warm" -> configuration.isWarmEnabled()
            else -> {
                // Unknown names are reported only when HistogramState.isEnabled() is true;
                // matching is case-sensitive, so "cool" ends up here.
                if (HistogramState.isEnabled()) {
                    HistogramState.report("Unknown histogram call type: $callType")
                }
                false
            }
        }
}
