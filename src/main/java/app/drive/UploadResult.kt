package app.drive

/** What uploadFile hands back once Drive has stored the file. */
class UploadResult
