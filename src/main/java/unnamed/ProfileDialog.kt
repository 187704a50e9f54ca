package unnamed

/** The edit-profile dialog EditProfileListener shows (an AppCompat AlertDialog). */
typealias ProfileDialog = androidx.appcompat.app.AlertDialog
