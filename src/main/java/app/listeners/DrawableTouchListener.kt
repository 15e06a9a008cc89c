/*
 * Routes taps on the right-hand compound drawable of several screens' text fields to per-screen
 * behaviour, selected by the integer action given at construction. onTouch casts the untyped
 * binding and host to the types that action expects, reacts only to ACTION_UP, and treats a tap as
 * hitting the icon when its raw X is at or beyond the field's right edge minus the icon's width.
 * Password toggling, list expanding, contact picking and search clearing all read and flip state
 * fields on the host, so each branch must run against the matching host object. A branch whose
 * casts do not match its action throws ClassCastException.
 */
package app.listeners

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.j_2
import app.addressbook.databinding.InputBinding
import app.addressbook.databinding.MultiLayoutBinding
import databinding.PascaBayarBinding
import app.addressbook.databinding.SearchListBinding
import app.addressbook.databinding.TabsBinding
import app.res.DrawableIds
import views.CartItemBinding
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity
import com.welretix.ui.products.datapackage.DataPackageActivity
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity
import com.welretix.ui.products.vallevo.VallevoActivity
import com.welretix.ui.products.isimple.IsimpleActivity
import com.welretix.ui.products.garvorix.GarvoRixActivity
import com.welretix.ui.products.payment.PascaBayarFragment
import com.welretix.ui.products.provy.ProvyActivity
import com.welretix.ui.products.rita.RitaActivity
import com.welretix.ui.products.ultravoucher.VoucherActivity
import com.welretix.ui.products.voucherGame.VoucherGameActivity

/**
 * Handles taps on the end (right) compound drawable of an input field;
 * [action] selects which screen the binding and the host belong to.
 */
class DrawableTouchListener(
    val binding: Any,
    val action: Int,
    val activity: Any
) : View.OnTouchListener {

    /** The contact icon of IsimpleActivity's number field (action 5). */
    constructor(binding: InputBinding, activity: IsimpleActivity) : this(binding, 5, activity)

    /** The contact icon of GarvoRixActivity's number field (action 6). */
    constructor(binding: com.welretix.databinding.ActivityGarvoRixBinding, activity: GarvoRixActivity) :
        this(binding, 6, activity)
    /**
     * The return value tells the framework whether the touch was consumed; branches 0, 10 and the
     * default always return false so the field still handles the tap, while the other branches
     * return true only when the icon itself was tapped on ACTION_UP.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Action values 0 to 10 each select a screen; every other value, including negatives,
        // falls through to the voucher game search branch at the end.
        return when (action) {
            0 -> {
                // The bare cast smart-casts binding for the rest of this branch, so its properties
                // can be read without further casts.
                binding as CartItemBinding
                val activity = activity as LoginActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val input = binding.input as EditText
                    // Index 2 of compoundDrawables is the right drawable, so the field must have
                    // one set; an absent drawable is null and reading its bounds throws. Example:
                    // right 1000 and icon width 64 give a threshold of 936, so a tap at raw X 950
                    // counts as on the icon and one at 900 does not.
                    val drawableEnd = input.right -
                            input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        // The branch is chosen by the visibility before the tap; the flag is
                        // flipped only after the input type and icon are swapped.
                        if (activity.isPasswordVisible) {
                            // text password: hides the characters
                            input.inputType = 129
                            // The off icon is shown while characters are hidden, and the on icon
                            // while they are visible.
                            input.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                DrawableIds.icon_show_password_off,
                                0
                            )
                        } else {
                            // visible password variation
                            input.inputType = 144
                            input.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                DrawableIds.icon_show_password_on,
                                0
                            )
                        }
                        // Places the cursor after the last character once the input type has been
                        // changed, so typing continues at the end of the text.
                        input.setSelection(input.length())
                        // Keeping this flip after the branch means the next tap takes the opposite
                        // path.
                        activity.isPasswordVisible = !activity.isPasswordVisible
                    }
                }
                // Returns false even after toggling, so the field also receives the tap and can
                // take focus.
                false
            }
            // Treats the secondary input's right icon as an expand and collapse control for the
            // list below it.
            1 -> {
                binding as MultiLayoutBinding
                val activity = activity as TransferDownlineActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val secondaryInput = binding.secondaryInput as EditText
                    val drawableEnd = secondaryInput.right -
                            secondaryInput.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        // The flag is flipped first, so the visibility and arrow set below both
                        // reflect the new state: true shows the list with an up arrow, and false
                        // hides it with the expand icon.
                        activity.isTransferInProgress = !activity.isTransferInProgress
                        (binding.listView as RecyclerView).visibility =
                            if (activity.isTransferInProgress) View.VISIBLE else View.GONE
                        // All four drawables are replaced, so the contact icon is set again on the
                        // left to keep it from being cleared.
                        secondaryInput.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(activity, DrawableIds.icon_contact_input),
                            null,
                            ContextCompat.getDrawable(
                                activity,
                                if (activity.isTransferInProgress) DrawableIds.icon_arrow_up_primary
                                else DrawableIds.icon_expand_black
                            ),
                            null
                        )
                        // Consumes the tap so the field does not also react to a tap on the arrow.
                        return true
                    }
                }
                false
            }
            // Contact picker for the data package screen; the host comes from the binding's root
            // context rather than the activity field.
            2 -> {
                binding as com.welretix.databinding.ActivityDataPackageBinding
                // Throws ClassCastException if the root view was not inflated with a
                // DataPackageActivity context.
                val activity = binding.root.context as DataPackageActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.input.right -
                            binding.input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        // With READ_CONTACTS already granted, the picker opens at once; otherwise
                        // only the permission request is launched, and this tap opens nothing
                        // else.
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            // The launcher's contract needs no input, so null is passed.
                            activity.contactPickerLauncher.launch(null)
                        } else {
                            activity.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                        return true
                    }
                }
                false
            }
            // Nothing is stated here about the binding type or the meaning of its field f; the
            // branch only reads f as an EditText.
            3 -> {
                binding as j_2
                val activity = activity as TelkomselSelsarixActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val input = binding.f as EditText
                    val drawableEnd = input.right -
                            input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            // Unlike the other contact branches, this one builds an explicit pick
                            // intent over phone entries, so the launcher returns a phone data row
                            // rather than a whole contact.
                            activity.contactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
                        } else {
                            activity.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                        return true
                    }
                }
                false
            }
            // Same hit test and permission check as action 2, using the host's second launcher for
            // picking and its first for the permission request.
            4 -> {
                binding as InputBinding
                val activity = activity as VallevoActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.input.right -
                            binding.input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            activity.secondResultLauncher.launch(null)
                        } else {
                            activity.firstResultLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                        return true
                    }
                }
                false
            }
            // Action 5 is also set by the secondary constructor that takes IsimpleActivity; the
            // host's gotoContact starts the picking once permission is held.
            5 -> {
                binding as InputBinding
                val activity = activity as IsimpleActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.input.right -
                            binding.input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            activity.gotoContact()
                        } else {
                            activity.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                        return true
                    }
                }
                false
            }
            // Action 6, also set by the GarvoRixActivity constructor, tests against the
            // inputNomerPulsa field.
            6 -> {
                binding as com.welretix.databinding.ActivityGarvoRixBinding
                val activity = activity as GarvoRixActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val input = binding.inputNomerPulsa
                    val drawableEnd = input.right -
                            input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            activity.activityLauncher.launch(null)
                        } else {
                            // The permission is passed as a one-element array, so this launcher
                            // accepts several permissions at once.
                            activity.pickerLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
                        }
                        return true
                    }
                }
                false
            }
            // The host here is a fragment, so the permission check needs requireContext(), which
            // throws if the fragment is not attached when the tap arrives.
            7 -> {
                binding as PascaBayarBinding
                val activity = activity as PascaBayarFragment
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.input.right -
                            binding.input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(
                                activity.requireContext(),
                                Manifest.permission.READ_CONTACTS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // The launcher names suggest other uses, but in this branch
                            // provider_launcher opens the contact picker and scanner_launcher asks
                            // for READ_CONTACTS.
                            activity.provider_launcher.launch(null)
                        } else {
                            activity.scanner_launcher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
                        }
                        return true
                    }
                }
                false
            }
            // Same pattern as action 6, with an array-based permission request and the host's
            // contactPickerLauncher.
            8 -> {
                binding as TabsBinding
                val activity = activity as ProvyActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.input.right -
                            binding.input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_CONTACTS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            activity.contactPickerLauncher.launch(null)
                        } else {
                            activity.permissionLauncher.launch(arrayOf(Manifest.permission.READ_CONTACTS))
                        }
                        return true
                    }
                }
                false
            }
            // Same contact pattern as action 4, using the host's contactLauncher and a
            // single-permission request.
            9 -> {
                binding as InputBinding
                val activity = activity as RitaActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableEnd = binding.input.right -
                            binding.input.compoundDrawables[2].bounds.width()
                    if (event.rawX >= drawableEnd) {
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_CONTACTS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            activity.contactLauncher.launch(null)
                        } else {
                            activity.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                        return true
                    }
                }
                false
            }
            // Treats the search field's right icon as a clear button, which acts only while the
            // host's unusedFlag is true.
            10 -> {
                binding as databinding.ActivityVoucherBinding
                val activity = activity as VoucherActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val header = binding.edtSearch
                    // The hit test also needs a right drawable on the search field; a null one
                    // throws before the flag is checked.
                    val clearDrawable = header.compoundDrawables[2]
                    // The position is tested before the flag, but both must hold for the field to
                    // be cleared.
                    if (event.rawX >= header.right - clearDrawable.bounds.width() && activity.unusedFlag) {
                        header.setText("")
                        // Switches the right icon back to the search glass after clearing.
                        header.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            DrawableIds.ic_icon_search,
                            0
                        )
                        val imm =
                            header.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Passing 0 as the flags value hides the keyboard without any extra
                        // conditions.
                        imm.hideSoftInputFromWindow(header.windowToken, 0)
                        header.clearFocus()
                        // The flag is true whenever this line runs, so it always leaves it false;
                        // further taps on the icon do nothing until the host sets it again.
                        activity.unusedFlag = !activity.unusedFlag
                    }
                }
                // Returns false in every case, so the field still processes the tap after it is
                // cleared.
                false
            }
            else -> {
                // Default branch for any action other than 0 to 10, expecting a SearchListBinding
                // and a VoucherGameActivity host.
                binding as SearchListBinding
                val activity = activity as VoucherGameActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    val clearDrawable = binding.searchInput.compoundDrawables[2]
                    // Acts only while isSearchActive is true and the tap lands on the right icon.
                    if (event.rawX >= binding.searchInput.right - clearDrawable.bounds.width() && activity.isSearchActive) {
                        // Clears the existing editable in place; if text is null, the safe call
                        // skips clearing but the icon, keyboard and flag steps still run.
                        binding.searchInput.text?.clear()
                        binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            DrawableIds.ic_icon_search,
                            0
                        )
                        val imm =
                            binding.searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
                        binding.searchInput.clearFocus()
                        // Always leaves isSearchActive false, so the next icon tap is ignored
                        // until search becomes active again.
                        activity.isSearchActive = !activity.isSearchActive
                    }
                }
                false
            }
        }
    }
}
