/*
 * Binds the views of the QR result screen: seven required views that bind finds and checks, plus
 * four alias fields that other code reads. inflate inflates the layout detached, attaches it when
 * asked and passes it to bind. bind checks each id in turn and throws on the first one missing;
 * only when all seven exist does it call the constructor, which then fills the aliases. The alias
 * fields are not final, so code can repoint them after binding.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

/** View binding for layout activity_downline_qrresult, written in the shape view binding generates. */
public final class ActivityDownlineQrresultBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout topBar;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView tvHeaderTitle;

    @NonNull
    public final android.widget.ImageView imgQrCode;

    @NonNull
    public final android.widget.TextView tvNominalTopUp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSaveImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnGenerateNewQr;

    /**
     * The same views under the names the QR load listener reads: the expiry state text is
     * messageText, the time left actionText, the new-code button buttonPositive and the save
     * button buttonNegative.
     */
    public android.widget.TextView messageText;

    public View actionText;

    public View buttonPositive;

    public View buttonNegative;

    private ActivityDownlineQrresultBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RelativeLayout topBar, @NonNull android.widget.ImageView btnBack, @NonNull android.widget.TextView tvHeaderTitle, @NonNull android.widget.ImageView imgQrCode, @NonNull android.widget.TextView tvNominalTopUp, @NonNull androidx.appcompat.widget.AppCompatButton btnSaveImage, @NonNull androidx.appcompat.widget.AppCompatButton btnGenerateNewQr) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.imgQrCode = imgQrCode;
        this.tvNominalTopUp = tvNominalTopUp;
        this.btnSaveImage = btnSaveImage;
        this.btnGenerateNewQr = btnGenerateNewQr;
        // The two expiry texts are looked up with findViewById and not checked. Unlike the seven
        // required views, they are null when the layout lacks them, so readers of messageText or
        // actionText must allow for null.
        this.messageText = rootView.findViewById(R.id.tv_state_expired);
        this.actionText = rootView.findViewById(R.id.tv_time_expired);
        // These are the same button objects as btnGenerateNewQr and btnSaveImage, so a click
        // listener set under either name replaces one set under the other.
        this.buttonPositive = btnGenerateNewQr;
        this.buttonNegative = btnSaveImage;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownlineQrresultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownlineQrresultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added by hand; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_downline_qrresult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownlineQrresultBinding bind(@NonNull View rootView) {
        // The id being looked up is kept in id, so the exception names the view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling to
        // the throw below with id still holding the failed id. The return runs only when all seven
        // views were found, checked in the order listed.
        missingId: {
            id = R.id.topBar;
            android.widget.RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.btnBack;
            android.widget.ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            android.widget.TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.img_qr_code;
            android.widget.ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.tv_nominal_top_up;
            android.widget.TextView tvNominalTopUp = ViewBindings.findChildViewById(rootView, id);
            if (tvNominalTopUp == null) {
                break missingId;
            }

            id = R.id.btn_save_image;
            androidx.appcompat.widget.AppCompatButton btnSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveImage == null) {
                break missingId;
            }

            id = R.id.btn_generate_new_qr;
            androidx.appcompat.widget.AppCompatButton btnGenerateNewQr = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateNewQr == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityDownlineQrresultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, topBar, btnBack, tvHeaderTitle, imgQrCode, tvNominalTopUp, btnSaveImage, btnGenerateNewQr);
        }
        // This local shares its name with the label; Java keeps label and variable names apart, so
        // both compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
