/*
 * Holds nullable uuid and dest; without annotations, Gson uses the property names.
 */
package com.welretix.model.request

data class IsimplePackageListRequest(
    val uuid: String?,
    val dest: String?
)
