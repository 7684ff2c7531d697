// Stand-in for ThinkingData's TDPresetProperties (not served): the preset property names left out of events.
package cn.thinkingdata.analytics

object TDPresetProperties {
    @JvmField
    val disableList: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
}
