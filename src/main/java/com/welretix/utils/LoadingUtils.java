package com.welretix.utils;

/**
 * ProgressButtonHelper under the name some observers use.
 */
public abstract class LoadingUtils extends ProgressButtonHelper {
}
