package result

/* Result and model names these files use without an import: the app's own types under those names. */

typealias MainStatus = com.welretix.utils.Status
