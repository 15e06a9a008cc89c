/*
 * Hosts the app's bottom navigation, shows a result dialog passed in through intent extras, and
 * drives Bluetooth receipt printing. onCreate reads the session values, binds the NavController,
 * and jumps to a page chosen by the forwarding flags. It then wires the bottom bar and the scan
 * button, and shows a CustomDialogFragment when a callback message is present. printReceipt either
 * asks for Bluetooth permissions or shows a print preview of the formatted receipt.
 * onReceiptTextChanged scans for printers and offers a selection dialog, or handles missing or
 * disabled Bluetooth through a second result launcher.
 */
package com.welretix

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.welretix.databinding.ActivityMainBinding
import com.welretix.ui.main.MainViewModel
import com.welretix.ui.main.history.detail.print.PrintPreviewFragment
import com.welretix.ui.main.scanQR.ScanQRActivity
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType
import app.click.ReceiptTextListener
import app.printer.PrinterScanner
import app.receipt.formatReceipt
import app.receipt.hasAllPermissions
import app.res.InjectableActivityBase
import app.res.MainActivityCallback
import app.res.PrinterDialogClickListener
import app.session.SessionManager
import app.ui.common.DialogDismissCallback
import javax.inject.Inject

class MainActivity : InjectableActivityBase(0),
    DialogDismissCallback, ReceiptTextListener {
    val viewModel: MainViewModel by viewModels()
    @Inject
    lateinit var sharedPrefDataSource: SessionManager
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    @JvmField var sessionToken: String? = null
    @JvmField var deviceToken: String? = null
    /**
     * Starts as a random decimal string such as "0.4172…", so it is non-null until onCreate
     * overwrites it from the intent.
     */
    @JvmField var trxId: String? = Math.random().toString()
    @JvmField var productCode: String? = null
    @JvmField var pendingReceipt: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the injected SessionManager; if injection has not happened by this point, the
        // lateinit access throws UninitializedPropertyAccessException.
        sessionToken = sharedPrefDataSource.getUuid()
        deviceToken = sharedPrefDataSource.getAccessToken()

        // The cast throws ClassCastException if the container view does not hold a
        // NavHostFragment.
        val host: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.container_main) as NavHostFragment

        // navController must be assigned before the forwarding checks below, because
        // navigateToPage does nothing while it is uninitialized.
        navController = host.findNavController()

        val callbackMessage = intent.getStringExtra("CALLBACK_MESSAGE")
        val additionalMessageToken = intent.getStringExtra("ADDITIONAL_MESSAGE_TOKEN")
        val fwdToHome = intent.getBooleanExtra("FORWARDING_TO_HOME", false)
        val fwdToShop = intent.getBooleanExtra("FORWARDING_TO_SHOP", false)
        val fwdToHistory = intent.getBooleanExtra("FORWARDING_TO_HISTORY", false)
        val fwdToProfile = intent.getBooleanExtra("FORWARDING_TO_PROFILE", false)

        // Only the first true flag is honoured, in the order home, shop, history, profile. For
        // example, if both FORWARDING_TO_HOME and FORWARDING_TO_HISTORY are true, only HOME is
        // opened.
        if(fwdToHome){
            navigateToPage(PageMenu.HOME)
        }else if(fwdToShop){
            navigateToPage(PageMenu.SHOP)
        }else if(fwdToHistory){
            navigateToPage(PageMenu.HISTORY)
        }else if(fwdToProfile){
            navigateToPage(PageMenu.PROFILE)
        }

        // Set up the bottom navigation view.
        binding.btnNavView.apply {
            background = null
            // Disables the third menu item (index 2) so that it cannot be selected from the bar.
            menu.getItem(2).isEnabled = false
            setupWithNavController(navController)
            // Installed after setupWithNavController, so every item selection goes through this
            // listener. It navigates explicitly for each known destination.
            setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navigation_dashboard -> {
                        navController.navigate(R.id.navigation_dashboard, null)
                        true
                    }
                    R.id.navigation_shop -> {
                        navController.navigate(R.id.navigation_shop, null)
                        true
                    }
                    R.id.navigation_payment -> {
                        binding.fabScanQr.setOnClickListener {
                        }
                        true
                    }
                    R.id.navigation_history -> {
                        navController.navigate(R.id.navigation_history, null)
                        true
                    }
                    R.id.navigation_profile -> {
                        navController.navigate(R.id.navigation_profile, null)
                        true
                    }
                    else -> true
                }
            }
        }

        if (!callbackMessage.isNullOrEmpty()) {
            val intent = intent
            // -1 means no NotifType was passed with the intent.
            val index = intent.getIntExtra(NotifType::class.java.name, -1)
            val notifType: NotifType? = if (index == -1) {
                null
            } else {
                // An index that is outside the range of NotifType.values() would throw
                // ArrayIndexOutOfBoundsException.
                NotifType.values()[index]
            }

            var customDialogFragment: CustomDialogFragment? = null
            if(trxId == null){
                customDialogFragment = CustomDialogFragment(
                    callbackMessage,
                    if (notifType != null) notifType else NotifType.NOTIF_SUCCESS
                )
            }else{
                // getStringExtra returns null when the extra is absent, so trxId and productCode
                // can become null here. They are later handed to PrintPreviewFragment.
                trxId = intent.getStringExtra("ADDITIONAL_TRX_ID")
                productCode = intent.getStringExtra("ADDITIONAL_PRODUCT_CODE")
                // The presence of ADDITIONAL_MESSAGE_TOKEN only decides whether isPdfExpandable is
                // forced to false. Both variants register this activity for the dismiss callback.
                if (additionalMessageToken != null) {
                    customDialogFragment = CustomDialogFragment(
                        callbackMessage,
                        if (notifType != null) notifType else NotifType.NOTIF_SUCCESS,
                        onDismissInterface = this, isPdfExpandable = false
                    )
                } else {
                    customDialogFragment = CustomDialogFragment(
                        callbackMessage,
                        if (notifType != null) notifType else NotifType.NOTIF_SUCCESS,
                        onDismissInterface = this
                    )
                }
            }
            // Every branch above assigns the fragment, so the nullable variable is non-null here.
            customDialogFragment.show(
                supportFragmentManager,
                customDialogFragment.tag
            )

        }



        binding.fabScanQr.setOnClickListener {
            startActivity(Intent(this, ScanQRActivity::class.java))
        }
    }

    /**
     * navKey.navigationId supplies the destination id. Calls made before onCreate assigns
     * navController are silently ignored.
     */
    fun navigateToPage(navKey: PageMenu){
        if (::navController.isInitialized) {
            navController.navigate(navKey.navigationId, null, null)
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. The integer 1 is passed to
     * MainActivityCallback along with this activity.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        MainActivityCallback(this, 1)
    )

    /**
     * Printing goes ahead if either the legacy pair or the Android 12+ pair of Bluetooth
     * permissions is fully granted. Otherwise only the pair that matches the running SDK is
     * requested, for example CONNECT and SCAN on API 31. In that case the receipt is not previewed
     * during this call.
     */
    fun printReceipt(receipt: String) {
        if (!this.hasAllPermissions(
                arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")
            ) && !this.hasAllPermissions(
                arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
            )
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionLauncher.launch(
                    arrayOf("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
                )
            } else {
                permissionLauncher.launch(
                    arrayOf("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN")
                )
            }
        } else {
            // The formatted text, this activity, and the current productCode and trxId are passed
            // to the preview dialog.
            val reciept = formatReceipt(receipt)
            var previewDialog = PrintPreviewFragment(reciept, this, this.productCode, this.trxId)
            previewDialog.show(supportFragmentManager, null)
        }



    }

    /**
     * A scan result that is not null always yields a dialog, even when no devices were found. Its
     * list shows "Default Printer" at position 0, followed by the scanned devices' names in scan
     * order.
     */
    override fun onReceiptTextChanged(receipt: String) {
        val printerScanner = PrinterScanner(10)
        val printers = printerScanner.scan()
        if (printers != null) {
            val printersNameList: MutableList<String> = ArrayList()
            printersNameList.add("Default Printer")
            for (device in printers) {
                printersNameList.add(device.device.name)
            }
            val printerSelectionDialog: Dialog = AlertDialog.Builder(this).setTitle("Bluetooth Printer Selection")
                .setItems(printersNameList.toTypedArray(),PrinterDialogClickListener(this, printers, receipt)).create()
            // Touching outside the dialog does not dismiss it.
            printerSelectionDialog.setCanceledOnTouchOutside(false)
            printerSelectionDialog.show()
        } else {
            // A null scan result leads to three outcomes. With no adapter, an error dialog is
            // shown. With the adapter disabled, the system enable request is launched. With the
            // adapter already enabled, nothing is shown.
            val manager =
                getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            val obj = manager.adapter

            if (obj == null) {
                val builder = CustomDialogFragment(
                    getString(R.string.bluetooth_not_supported),
                    NotifType.NOTIF_ERROR
                )
                builder.show(supportFragmentManager, builder.tag)
            } else if (!obj.isEnabled()) {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                bluetoothEnableLauncher.launch(intent)
            }
        }
        
    }


    /**
     * Also initialized during construction, before onCreate, even though it is declared after the
     * methods that use it. MainActivityCallback receives 2 here, distinguishing it from the
     * permission launcher's 1.
     */
    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MainActivityCallback(
            this,
            2
        )
    )

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
