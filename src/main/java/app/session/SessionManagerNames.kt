package app.session

/*
 * getUUID() is read by a few Kotlin screens. As a Java member of SessionManager it would also
 * give Kotlin a second `uuid` property beside getUuid()'s, and every `sharedPrefDataSource.uuid`
 * would be ambiguous; as an extension it gives the same value without that property.
 */
fun SessionManager.getUUID(): String? = getUuid()
