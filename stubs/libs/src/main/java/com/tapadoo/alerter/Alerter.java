// Stand-in for Alerter by tapadoo (not served by the registry here): a banner over the top of the
// activity's content, gone on a tap, on hide(), or after 3 seconds.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class Alerter {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Runnable HIDE = Alerter::hide;
    private static WeakReference<View> shown = new WeakReference<>(null);

    private final Activity activity;
    private String title;
    private String text;
    private int iconRes;
    private int backgroundColorRes;
    private long duration = 3000L;
    private View.OnClickListener onClickListener;

    private Alerter(Activity activity) { this.activity = activity; }

    public static Alerter create(Activity activity) { return new Alerter(activity); }

    /** Removes the banner on screen, if any. */
    public static void hide() {
        HANDLER.removeCallbacks(HIDE);
        View view = shown.get();
        shown = new WeakReference<>(null);
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    public Alerter setTitle(String title) { this.title = title; return this; }

    public Alerter setText(String text) { this.text = text; return this; }

    public Alerter setIcon(int drawableRes) { this.iconRes = drawableRes; return this; }

    public Alerter setBackgroundColorRes(int colorRes) { this.backgroundColorRes = colorRes; return this; }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    /** Puts the banner over the content (replacing any shown one) and returns it. */
    public View show() {
        // The banner appears and goes at once, with no slide-in or slide-out animation, while the
        // library animates its alert in from the top and out again.
        hide();
        LinearLayout banner = new LinearLayout(activity);
        int pad = dp(16);
        banner.setPadding(pad, pad, pad, pad);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(backgroundColorRes != 0 ? activity.getColor(backgroundColorRes) : Color.DKGRAY);
        if (iconRes != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconRes);
            icon.setPaddingRelative(0, 0, dp(8), 0);
            banner.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(32)));
        }
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (title != null) texts.addView(label(title, true));
        if (text != null) texts.addView(label(text, false));
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        View.OnClickListener click = onClickListener;
        banner.setOnClickListener(v -> {
            if (click != null) click.onClick(v);
            hide();
        });
        // The banner is added to the activity's content view, falling back to the decor view only
        // when there is none; the library adds its alert to the window's decor view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) content = (ViewGroup) activity.getWindow().getDecorView();
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.bringToFront();
        shown = new WeakReference<>(banner);
        HANDLER.postDelayed(HIDE, duration);
        return banner;
    }

    private TextView label(String s, boolean bold) {
        TextView view = new TextView(activity);
        view.setText(s);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, bold ? 16 : 14);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
