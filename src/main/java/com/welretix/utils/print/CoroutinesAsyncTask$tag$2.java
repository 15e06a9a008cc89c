package com.welretix.utils.print;

import kotlin.jvm.functions.Function0;

/** Gives the log tag of AsyncPrintTask on first use. */
public final class CoroutinesAsyncTask$tag$2 implements Function0<String> {
    public static final CoroutinesAsyncTask$tag$2 INSTANCE = new CoroutinesAsyncTask$tag$2();

    @Override
    public String invoke() {
        return "AsyncPrint";
    }
}
