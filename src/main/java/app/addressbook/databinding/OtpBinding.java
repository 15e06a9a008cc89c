package app.addressbook.databinding;

import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.mukesh.OtpView;

public final class OtpBinding {
    public final OtpView otpInput;

    public final ProgressBar progress;

    /** The card, and the two views again under their layout ids' names. */
    public final CardView root;
    public final OtpView inputPinTransaction;
    public final ProgressBar progressBar;

    /**
     * The card and layoutType arguments are not stored.
     */
    public OtpBinding(CardView card, OtpView otpInput, ProgressBar progress, int layoutType) {
        this.otpInput = otpInput;
        this.progress = progress;
        this.root = card;
        this.inputPinTransaction = otpInput;
        this.progressBar = progress;
    }

    public CardView getRoot() {
        return root;
    }
}
