package app.addressbook.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the child views of a layout built around a Lottie animation view.
 */
public final class LottieLayoutBinding {
  public final ImageView actionImage;

  public final Button actionButton;

  public final Button secondaryButton;

  public final ImageView secondaryImage;

  public final RelativeLayout contentLayout;

  public final LottieAnimationView animationView;

  public final TextView titleTv;

  public final TextView tvContent;

  public final TextView tvDetail;

  public final ConstraintLayout containerLayout;

  /**
   * Values are stored as passed, with no null checks, so a missing view shows up only when a
   * caller touches its field.
   */
  public LottieLayoutBinding(ConstraintLayout rootView, ImageView actionImage,
      Button actionButton, Button secondaryButton, ImageView secondaryImage,
      RelativeLayout contentLayout, LottieAnimationView animationView, TextView titleTv,
      TextView tvContent, TextView tvDetail, ConstraintLayout containerLayout, int kind) {
    this.actionImage = actionImage;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.secondaryImage = secondaryImage;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.containerLayout = containerLayout;
  }
}
