package contracts

/** What a pick or scan gives back: the values read (empty when the user cancelled). */
class ScanResult(val data: List<String>?)
