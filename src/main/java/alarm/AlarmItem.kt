package alarm

/** One reminder alarm, at time (wall-clock epoch milliseconds). */
data class AlarmItem(@JvmField val time: Long)
