/*
 * Lists three states, SUCCESS, ERROR and LOADING, with no fields or methods.
 */
package com.welretix.utils;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
