package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

/** A point form's views as the result observer reads them: the submit button that shows progress. */
public class PointFormBinding {
    private final View root;

    public final AppCompatButton btnSubmit;

    public PointFormBinding(View root, AppCompatButton btnSubmit) {
        this.root = root;
        this.btnSubmit = btnSubmit;
    }

    public View getRoot() {
        return root;
    }
}
