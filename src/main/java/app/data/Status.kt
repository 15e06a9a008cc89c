package app.data

/* Result and model names these files use without an import: the app's own types under those names. */

typealias Status = com.welretix.utils.Status
