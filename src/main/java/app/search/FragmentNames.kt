package app.search

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

// The short androidx member names InputIdClickListener calls, on the members they stand for.

/** The activity the fragment is attached to (getActivity). */
internal fun Fragment.f(): FragmentActivity? = activity

/** The lifecycle of the fragment's view (getViewLifecycleOwner). */
internal fun Fragment.r(): LifecycleOwner = viewLifecycleOwner

/** The activity's fragment manager (getSupportFragmentManager). */
internal fun FragmentActivity.r(): FragmentManager = supportFragmentManager

/** Shows the dialog in [manager] under [tag] (show). */
internal fun DialogFragment.g0(manager: FragmentManager, tag: String?) = show(manager, tag)

/** Closes the dialog (dismiss). */
internal fun DialogFragment.Z() = dismiss()

/** A string resource (getString). */
internal fun Fragment.p(resId: Int): String = getString(resId)

/** The fragment's tag (getTag). */
internal val Fragment.M: String?
    get() = tag
