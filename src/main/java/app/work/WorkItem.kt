package app.work

/** The piece of work a diary entry change belongs to. */
interface WorkItem
