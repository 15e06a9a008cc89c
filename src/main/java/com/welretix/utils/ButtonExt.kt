package com.welretix.utils

/** ProgressButtonHelper under the name the observers use. */
typealias ButtonExt = ProgressButtonHelper
