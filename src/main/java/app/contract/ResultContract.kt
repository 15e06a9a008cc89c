package app.contract

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The two launchers GarvoRixActivity starts other screens with for a result (result code and
 * returned intent): the plain start-for-result contract.
 */
typealias ResultContract = ActivityResultContracts.StartActivityForResult

typealias ResultContractB = ActivityResultContracts.StartActivityForResult
