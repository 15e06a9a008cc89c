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

    /** The loading view of fragment_enter_pin_dialog (loading_enter_pin); null for the other layouts. */
    public ProgressBar loadingEnterPin;

    /**
     * Inflates fragment_enter_pin_dialog, the PIN dialog of the downline transfers: its PIN field
     * is otpInput and its loading view loadingEnterPin (also progress).
     */
    public static OtpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        android.view.View view = inflater.inflate(app.res.LayoutIds.fragment_enter_pin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = app.res.ViewIds.input_pin_transaction;
        OtpView pin = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (pin != null) {
            id = app.res.ViewIds.loading_enter_pin;
            ProgressBar loading = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (loading != null) {
                OtpBinding binding = new OtpBinding((CardView) view, pin, loading, 2);
                binding.loadingEnterPin = loading;
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
