/*
 * Shows a full-screen confirmation dialog with the title and message given to its constructor.
 * Confirming clears the session and launches LoginSplashActivity, while cancelling only dismisses.
 * A flag shared by all instances turns show into a no-op while one is already open, and onDismiss
 * clears it again.
 */
package com.welretix.ui.main.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.welretix.R
import com.welretix.ui.main.MainViewModel
import com.welretix.utils.attachLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.addressbook.databinding.DialogBinding
import javax.inject.Inject
import app.session.SessionManager

@AndroidEntryPoint
class LogOutFragment(
    private val title: String,
    private val message: String
) : Hilt_LogOutFragment() {

    /**
     * Valid only from onCreateView until onDestroyView nulls it, and the !! in onViewCreated
     * depends on that order.
     */
    var binding: DialogBinding? = null

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    /**
     * Kept in the companion, so the flag is one value for every LogOutFragment in the process
     * rather than one per dialog.
     */
    companion object {
        // Guards against showing the dialog more than once at a time
        private var isShowing: Boolean = false
    }

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // The title and the message it was given (the server's reply to the logout).
            titleText.text = title
            messageText.text = message
            // The layout's own labels belong to another dialog: the buttons say what they do here.
            positiveButton.text = getString(R.string.title_logout)
            negativeButton.text = getString(R.string.batal)
            positiveButton.attachLifecycle(viewLifecycleOwner)
            positiveButton.setOnClickListener {
                // The session is cleared before the launch, so it is already gone when
                // LoginSplashActivity starts.
                sharedPrefDataSource.clearSession()
                requireActivity().launchActivities(
                    LoginSplashActivity::class.java,
                    currentFinish = true,
                )
            }

            negativeButton.setOnClickListener {
                dismiss()
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // With two quick calls, the first passes and sets the flag, and the second returns without
        // showing anything until onDismiss resets it.
        if (isShowing) return
        super.show(manager, tag)
        isShowing = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal, from the cancel button or otherwise, passes through here and lets the
        // dialog be shown again.
        isShowing = false
        super.onDismiss(dialog)
    }
}
