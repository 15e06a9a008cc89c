/*
 * Three status values: pending, success and failed.
 */
package com.welretix.id.library_core.utils;

public enum TrxStatus {
    PENDING,
    SUCCESS,
    FAILED
}
