package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import databinding.CartItemBinding;

/**
 * Watches a field of the password login screen (0 the number, 1 the password): typing hides the
 * error line.
 */
public final class AuthTextWatcher implements TextWatcher {
    public final CartItemBinding binding;
    public final int id;

    public AuthTextWatcher(CartItemBinding binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.errorText.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
