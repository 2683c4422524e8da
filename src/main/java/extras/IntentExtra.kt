package extras

import app.drive.DriveBackupService

/** The Drive service of the signed-in account, set by the mine screen and read by the backup worker. */
object IntentExtra {
    @JvmField
    var driveService: DriveBackupService? = null
}
