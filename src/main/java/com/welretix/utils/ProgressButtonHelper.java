package com.welretix.utils;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import b.h_2;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import m4.f_2;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

/**
 * Helper class untuk ProgressButton
 * Menggunakan library progressButton yang sudah ada di proyek
 */
public abstract class ProgressButtonHelper {

    public static void showLoading(Button button) {
        DrawableButtonExtensionsKt.showProgress(button, ProgressButtonKt$showLoading$1.INSTANCE);
    }

    public static void showLoadingBorder(AppCompatButton button) {
        DrawableButtonExtensionsKt.showProgress(button, ProgressButtonKt$showLoadingBorder$1.INSTANCE);
    }



    public static void attachLifecycle(Button button, LifecycleOwner lifecycleOwner) {
        // unused read of the shared view map
        WeakHashMap attachedViews = f_2.a;
        // The button is held only through a WeakReference here, so this registration does not keep
        // the view strongly reachable from the lifecycle.
        lifecycleOwner.getLifecycle().a(new h_2(new WeakReference(button)));
        com.github.razir.progressbutton.a_2.e(button);
    }
}
