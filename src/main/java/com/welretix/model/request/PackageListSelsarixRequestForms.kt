package com.welretix.model.request

/** The named form: user uuid, the package category key, its display name, and the target phone. */
fun PackageListSelsarixRequest(
    uuidUser: CharSequence?,
    productId: CharSequence?,
    operatorName: CharSequence?,
    phoneDest: CharSequence?,
): PackageListSelsarixRequest =
    PackageListSelsarixRequest(
        uuidUser?.toString(), productId?.toString(), operatorName?.toString(), phoneDest?.toString()
    )
