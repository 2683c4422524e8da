package alarm

/** One reminder alarm, at time (wall-clock epoch milliseconds). */
data class AlarmItem(val time: Long)
