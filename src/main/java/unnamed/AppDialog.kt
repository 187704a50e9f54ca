package unnamed

/** The change-password dialog ProfileClickListener shows (an AppCompat AlertDialog). */
typealias AppDialog = androidx.appcompat.app.AlertDialog
