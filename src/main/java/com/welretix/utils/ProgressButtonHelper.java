package com.welretix.utils;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;

import com.github.razir.progressbutton.ProgressButtonHolderKt;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;


import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

/**
 * Helper class untuk ProgressButton
 * Menggunakan library progressButton yang sudah ada di proyek
 */
public abstract class ProgressButtonHelper {

    public static void showLoading(Button button) {
        DrawableButtonExtensionsKt.showProgress(button, (kotlin.jvm.functions.Function1) ProgressButtonShowLoading1.INSTANCE);
    }

    public static void showLoadingBorder(AppCompatButton button) {
        DrawableButtonExtensionsKt.showProgress(button, (kotlin.jvm.functions.Function1) ProgressButtonShowLoadingBorder1.INSTANCE);
    }



    public static void attachLifecycle(Button button, LifecycleOwner lifecycleOwner) {
        // unused read of the shared view map
        WeakHashMap attachedViews = ProgressButtonHolderKt.getAttachedViews();
        // The button is held only through a WeakReference here, so this registration does not keep
        // the view strongly reachable from the lifecycle.
        ProgressButtonHolderKt.bindProgressButton(lifecycleOwner, button);
        ProgressButtonHolderKt.addTextAnimationAttachViewListener(button);
    }

    /** showLoading under the name some observers call. */
    public static void showProgress(Button button) {
        showLoading(button);
    }

    /** attachLifecycle under the names some screens call. */
    public static void attach(Button button, LifecycleOwner lifecycleOwner) {
        attachLifecycle(button, lifecycleOwner);
    }

    public static void attachTo(Button button, LifecycleOwner lifecycleOwner) {
        attachLifecycle(button, lifecycleOwner);
    }

    public static void bind(Button button, LifecycleOwner lifecycleOwner) {
        attachLifecycle(button, lifecycleOwner);
    }

    /** Each button's label while its progress shows, to be put back when it ends. */
    private static final WeakHashMap<Button, String> LABELS = new WeakHashMap<>();

    /**
     * loading true shows the button's progress and keeps label (its own text when label is null)
     * to be put back; false ends the progress and puts back label, or else the kept one.
     */
    public static void showLoading(Button button, boolean loading, String label) {
        if (loading) {
            LABELS.put(button, label != null ? label : String.valueOf(button.getText()));
            showLoading(button);
        } else {
            String kept = LABELS.remove(button);
            DrawableButtonExtensionsKt.hideProgress(button, label != null ? label : kept);
        }
    }

    public static void showLoading(Button button, boolean loading) {
        showLoading(button, loading, null);
    }
}
