package com.welretix.ui.main.profile.keagenan.transfer

/* Result and model names these files use without an import: the app's own types under those names. */

typealias DownlineListResponse = com.welretix.model.response.downline.DownlineListResponse
typealias DownlineTopUpResponse = com.welretix.model.response.downline.MessageResponse
