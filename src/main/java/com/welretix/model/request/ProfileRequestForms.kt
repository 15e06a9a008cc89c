package com.welretix.model.request

/** The named forms screens use: the user name or unique id a screen holds is the user's uuid. */
fun ProfileRequest(userName: CharSequence? = null, uniqueId: CharSequence? = null): ProfileRequest =
    ProfileRequest((userName ?: uniqueId ?: "").toString())
