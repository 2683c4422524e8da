package com.torvavel.journal.core.naraeimagepicker.module

/**
 * The picker's shared selection state; here only the map-entry selectors its lambdas use.
 */
object PickerSet {

    @JvmStatic
    fun mapEntryKey(entry: Map.Entry<*, *>): Any? = entry.key

    @JvmStatic
    fun mapEntryValue(entry: Map.Entry<*, *>): Any? = entry.value
}
