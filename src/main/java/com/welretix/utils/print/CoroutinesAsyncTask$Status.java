package com.welretix.utils.print;

/** Where an AsyncPrintTask is in its single run: not started, running, or done. */
public enum CoroutinesAsyncTask$Status {
    PENDING,
    RUNNING,
    FINISHED
}
