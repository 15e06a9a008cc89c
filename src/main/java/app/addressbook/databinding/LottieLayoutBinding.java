/*
 * Holds the views of one screen in one of two shapes. The constructor takes the Lottie layout's
 * views and stores them in final fields: images, two buttons, a content panel, the animation and
 * three text views. bindResultQr instead builds an instance with all of those set to null. It then
 * looks up the QR top-up result screen's views by id under a given root and fills the mutable
 * fields, several of which are second names for a view found on the line before.
 */
package app.addressbook.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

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
   * The views of activity_result_qractivity (the QRIS top-up code screen), set by bindResultQr; null
   * for the Lottie layouts. The same views answer to two names: the download button is also
   * buttonNegative, the new-code button buttonPositive, the notes text messageText and the time
   * left actionText.
   */
  public View root;

  public View btnBack;

  public TextView tvNominalTopUp;

  public ImageView ivQrCode;

  public TextView tvNotes;

  public TextView messageText;

  public TextView tvTimeExpired;

  public View actionText;

  public View wrapperExpired;

  public View btnRefresh;

  public View buttonPositive;

  public View btnDownload;

  public View buttonNegative;

  public View loadingBackground;

  public View loadingIndicator;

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

  /** Binds activity_result_qractivity's views; the Lottie fields stay null. */
  public static LottieLayoutBinding bindResultQr(View root) {
    // Every Lottie argument is null, so on this path the final fields stay null and reading them
    // gives null, not a view.
    LottieLayoutBinding binding = new LottieLayoutBinding(null, null, null, null, null, null, null, null, null, null, null, 1);
    binding.root = root;
    // findViewById searches root and everything under it and returns null when the id is absent.
    // Any of these fields can therefore be null if the layout lacks that view, and nothing here
    // checks.
    binding.btnBack = root.findViewById(com.welretix.R.id.btnBack);
    binding.tvNominalTopUp = root.findViewById(com.welretix.R.id.tv_nominal_top_up);
    binding.ivQrCode = root.findViewById(com.welretix.R.id.img_qr_code);
    binding.tvNotes = root.findViewById(com.welretix.R.id.txt_instruction);
    // messageText, actionText, buttonPositive and buttonNegative copy a field set on the line
    // above. Each copy must stay after the lookup it copies, or the alias would hold null.
    binding.messageText = binding.tvNotes;
    binding.tvTimeExpired = root.findViewById(com.welretix.R.id.tv_time_expired);
    binding.actionText = binding.tvTimeExpired;
    binding.wrapperExpired = root.findViewById(com.welretix.R.id.wrapper_expired);
    binding.btnRefresh = root.findViewById(com.welretix.R.id.btn_generate_new_qr);
    binding.buttonPositive = binding.btnRefresh;
    binding.btnDownload = root.findViewById(com.welretix.R.id.btn_save_image);
    binding.buttonNegative = binding.btnDownload;
    binding.loadingBackground = root.findViewById(com.welretix.R.id.layout_loading);
    binding.loadingIndicator = root.findViewById(com.welretix.R.id.loading_indicator);
    return binding;
  }
}
