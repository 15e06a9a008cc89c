/*
 * Collects the player's identifiers for a game voucher purchase. It first requires a stored uuid
 * and access token; without them it clears the activity stack and opens LoginActivity. The
 * provider and category codes arrive as intent extras, and the provider code decides two things:
 * which extra inputs (server number, server or area name, username) become visible, and whether a
 * game server list is fetched through VoucherViewModel. The result is observed on the view model's
 * serverList. The server-name field, its item selection and the next button are handled by
 * listener objects that receive this activity or its binding.
 */
package com.welretix.ui.products.voucherGame

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.InjectableActivity
import app.receipt.ActivityInputIdBinding
import com.welretix.model.request.ServerIdGameRequest
import com.welretix.model.response.DataServerList
import com.welretix.model.response.ServerIdGameResponse
import com.welretix.ui.auth.LoginActivity
import com.welretix.ui.products.ultravoucher.VoucherViewModel
import dagger.hilt.android.AndroidEntryPoint
import dropdown.DropdownTouchListener
import javax.inject.Inject
import app.product.listeners.ConfirmInputClickListener
import app.product.listeners.ServerSelectListener
import app.observer.ResourceObserver
import app.session.SessionManager

@AndroidEntryPoint
class InputIDActivity : InjectableActivity(2) {
    companion object {
        /** Always 0; read by the shared resource observer. */
        const val INITIAL_VALUE = 0
    }


    private val viewModel: VoucherViewModel by viewModels()
    lateinit var binding: ActivityInputIdBinding

    @Inject lateinit var sharedPrefDataSource: SessionManager

    @JvmField
    var categoryCode: String? = null
    @JvmField
    var providerCode: String? = null
    @JvmField
    var serverIdGameResponse: ServerIdGameResponse? = null
    @JvmField
    var dataServerList: DataServerList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //ambil data dari intent
        providerCode = intent.getStringExtra("provider_code")
        categoryCode = intent.getStringExtra("category_code")

        //ambil data dari sharedpref
        val uuid = sharedPrefDataSource.uuid
        val token = sharedPrefDataSource.accessToken

        // Both stored values must be non-null and non-empty, so an empty token counts the same as
        // a missing one and sends the user to login.
        if (!uuid.isNullOrEmpty() && !token.isNullOrEmpty()) {
            // If either extra is null or empty, nothing below runs: no back handler, listener,
            // fetch or observer is attached, and the screen stays as inflated.
            if (!categoryCode.isNullOrEmpty() && !providerCode.isNullOrEmpty()) {
                // games that need a server or username input besides the customer id
                val listGame :Boolean = providerCode!!.contains("SAINT_SEIYA", ignoreCase = true) ||
                        providerCode!!.contains("GENSHIN_IMPACT", ignoreCase = true) ||
                        providerCode!!.contains("MOBILE_LEGEND", ignoreCase = true) ||
                        providerCode!!.contains("LIFEAFTER", ignoreCase = true) ||
                        providerCode!!.contains("BLEACH_MOBILE", ignoreCase = true)

                // Matching is by case-insensitive substring, so a provider code such as
                // "mobile_legend_x" counts. Only codes naming one of these five games get extra
                // fields and a server-list fetch; every other provider goes straight to the button
                // wiring with listGame false.
                if (listGame) {
                    // when takes the first matching branch, so a code containing both
                    // MOBILE_LEGEND and SAINT_SEIYA shows only the server number inputs.
                    // GENSHIN_IMPACT, LIFEAFTER and BLEACH_MOBILE all share the server or area
                    // name field.
                    when {
                        providerCode!!.contains("MOBILE_LEGEND", ignoreCase = true) -> {
                            binding.txtNoServer.visibility = View.VISIBLE
                            binding.edtServerId.visibility = View.VISIBLE
                        }

                        providerCode!!.contains("GENSHIN_IMPACT", ignoreCase = true) -> {
                            binding.txtNameServer.visibility = View.VISIBLE
                            binding.edtNameAreaServer.visibility = View.VISIBLE
                        }

                        providerCode!!.contains("LIFEAFTER", ignoreCase = true) -> {
                            binding.txtNameServer.visibility = View.VISIBLE
                            binding.edtNameAreaServer.visibility = View.VISIBLE
                        }

                        providerCode!!.contains("BLEACH_MOBILE", ignoreCase = true) -> {
                            binding.txtNameServer.visibility = View.VISIBLE
                            binding.edtNameAreaServer.visibility = View.VISIBLE
                        }

                        providerCode!!.contains("SAINT_SEIYA", ignoreCase = true) -> {
                            binding.txtUsername.visibility = View.VISIBLE
                            binding.edtUsernameCustomer.visibility = View.VISIBLE
                            binding.txtNameServer.visibility = View.VISIBLE
                            binding.edtNameAreaServer.visibility = View.VISIBLE
                        }
                    }
                    // The request carries the stored uuid and the provider code, with the token
                    // passed separately; this runs on every onCreate, so a recreated activity
                    // fetches again.
                    viewModel.fetchGameServerList(
                        ServerIdGameRequest(
                            uuid,
                            providerCode!!
                        ), token
                    )
                }

                //button back click
                binding.btnBack.setOnClickListener {
                    finish()
                }

                // These two listeners are attached to the server-name field for every provider,
                // even when the field stays hidden.
                binding.edtNameAreaServer.setOnTouchListener(DropdownTouchListener(3, binding))

                binding.edtNameAreaServer.onItemClickListener = ServerSelectListener(0, this, binding)

                //button next click
                binding.btnNext.setOnClickListener(ConfirmInputClickListener(
                    this,
                    listGame
                ))

                // The observer is registered even when no fetch was started. Because this activity
                // is the lifecycle owner, results are delivered only while the screen is active.
                viewModel.serverList.observe(this, ResourceObserver(11, this))
            }
        } else {
            // finishAffinity closes this activity and those beneath it in the same task before the
            // login screen starts, so this screen is not left behind it.
            finishAffinity()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }
}
