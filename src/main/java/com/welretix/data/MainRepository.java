package com.welretix.data;

import com.google.gson.GsonBuilder;
import com.welretix.model.request.AddressBookRequest;
import com.welretix.model.request.ChangeEmailRequest;
import com.welretix.model.request.ChangePINRequest;
import com.welretix.model.request.ChangePasswordRequest;
import com.welretix.model.request.ChangeReferralRequest;
import com.welretix.model.request.CheckTransactionRequest;
import com.welretix.model.request.CourierPriceRequest;
import com.welretix.model.request.DistrictRequest;
import com.welretix.model.request.HistoryNumOnlyRequest;
import com.welretix.model.request.IsimplePackageListRequest;
import com.welretix.model.request.LoginByOtpRequest;
import com.welretix.model.request.LoginRequest;
import com.welretix.model.request.OrderCheckOnlineStoreRequest;
import com.welretix.model.request.OrderOnlineStoreRequest;
import com.welretix.model.request.PackageListSelsarixRequest;
import com.welretix.model.request.PointRedeemRequest;
import com.welretix.model.request.ProductRequest;
import com.welretix.model.request.ProfileRequest;
import com.welretix.model.request.RegencyRequest;
import com.welretix.model.request.RegisterRequest;
import com.welretix.model.request.ResetPINRequest;
import com.welretix.model.request.ResetPasswordRequest;
import com.welretix.model.request.ServerIdGameRequest;
import com.welretix.model.request.TopUpBankRequest;
import com.welretix.model.request.TopUpEWalletRequest;
import com.welretix.model.request.TopUpQrisRequest;
import com.welretix.model.request.TopUpVirtualAccountRequest;
import com.welretix.model.request.TransactionBulkRequest;
import com.welretix.model.request.TransactionRequest;
import com.welretix.model.request.TrxHistoryRequest;
import com.welretix.model.request.UpdatePhotoRequest;
import com.welretix.model.request.UpdateProfileRequest;
import com.welretix.model.request.VerifyCode;
import com.welretix.model.request.VerifyPINCode;
import com.welretix.model.request.VillageRequest;
import com.welretix.model.request.creditnote.PiutangChangeStatusRequest;
import com.welretix.model.request.creditnote.PiutangRequest;
import com.welretix.model.request.creditnote.PiutangUploadReceiptRequest;
import com.welretix.model.request.customer.CustomerAddRequest;
import com.welretix.model.request.customer.CustomerDeleteRequest;
import com.welretix.model.request.customer.CustomerListCreditRequest;
import com.welretix.model.request.customer.CustomerPayCreditRequest;
import com.welretix.model.request.downline.ApplyPricePlanRequest;
import com.welretix.model.request.downline.CheckRebateRequest;
import com.welretix.model.request.downline.CreateReplacePricePlanRequest;
import com.welretix.model.request.downline.DeletePricePlanRequest;
import com.welretix.model.request.downline.DownlineDetailSummaryTransferRequest;
import com.welretix.model.request.downline.DownlineListRequest;
import com.welretix.model.request.downline.DownlineMutationCheckRequest;
import com.welretix.model.request.downline.DownlineRegisterRequest;
import com.welretix.model.request.downline.DownlineScanQrRequest;
import com.welretix.model.request.downline.DownlineSummaryRequest;
import com.welretix.model.request.downline.DownlineTopUpRequest;
import com.welretix.model.request.downline.GenerateQrRequest;
import com.welretix.model.request.downline.GetPricePlanProductRequest;
import com.welretix.model.request.downline.MarkupResetAllRequest;
import com.welretix.model.request.downline.SetAllMarkupRequest;
import com.welretix.model.request.downline.SubDownlineListRequest;
import com.welretix.model.request.downline.UnapplyPricePlanRequest;
import com.welretix.model.request.print.GetSellingPriceRequest;
import com.welretix.model.request.print.PrintReceiptEditRequest;
import com.welretix.model.request.print.UpdateSellingPriceRequest;
import com.welretix.model.request.profit.ProfitByProductRequest;
import com.welretix.model.request.profit.ProfitSummaryRequest;
import com.welretix.model.response.ErrorMessageResponse;
import com.welretix.model.response.ItemProductStore;

import app.res.NoneTrueCheck;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import data.productstore.ProductStoreDaoHolder;

import java.io.IOException;

/**
 * One entry point per remote call, plus two local cart operations. Each remote method builds a
 * SafeFlow around its own block object and hands it this repository, the request and, for most
 * calls, a token. None of the shown methods calls apiService itself. Only updateCartItem and
 * getCartItems touch localDataSource.
 */
public final class MainRepository {

    public final NoneTrueCheck apiService;
    public final ProductStoreDaoHolder localDataSource;

    public final String connectionErrorMessage = "Terjadi kesalahan, cek koneksi internet kamu";
    /**
     * Fallback text returned by parseErrorMessage when the body is null or none of the three
     * message getters yields a value.
     */
    public final String genericErrorMessage = "Terjadi kesalahan, silahkan coba lagi";
    public final String unavailableErrorMessage = "Layanan sedang tidak tersedia, coba lagi nanti";

    public MainRepository(NoneTrueCheck apiService, ProductStoreDaoHolder daoHolder) {
        this.apiService = apiService;
        localDataSource = daoHolder;
    }

    /**
     *  This function is to get the readable error message using by gson library
     * */
    public static final String parseErrorMessage(MainRepository repository, String body) {
        // The method is static and reads only genericErrorMessage from the repository it is given.
        // Whenever it returns, the result is non-null: either this fallback or a parsed message
        // that was checked for null.
        String message = repository.genericErrorMessage;
        // A null body skips parsing entirely and yields the fallback.
        if (body != null) {
            try {
                ErrorMessageResponse errorMessageResponse = new GsonBuilder().create().fromJson(body, ErrorMessageResponse.class);
                // Lookup order is rc_msg, then msg, then message, and the first non-null one wins.
                // For example, a response whose rc_msg is null, msg is "A" and message is "B"
                // gives "A".
                String errorMessage = errorMessageResponse.getRc_msg();
                if (errorMessage == null) errorMessage = errorMessageResponse.getMsg();
                if (errorMessage == null) errorMessage = errorMessageResponse.getMessage();
                // This throw jumps to the catch below, so when all three getters return null the
                // message stays at the generic text. Without it, the next line would set message
                // to null.
                if (errorMessage == null) throw new IOException();
                message = errorMessage;
            } catch (IOException e) {
                // Leave the message as the generic error
            }
        }
        return message;
    }

    /**
     * This is the only call that takes a safetySignature, which is passed to the block beside the
     * request.
     */
    public final Flow login(LoginRequest loginRequest, String safetySignature) {
        return FlowKt.flow(new MainRepository$login$1(this, loginRequest, safetySignature, null));
    }

    /**
     * This call takes no token. The same holds for reqResetPassword, verifyResetPass, the four
     * region lookups, verifyRegister, loginOtpCode, loginByOtp and checkAppVersion.
     */
    public final Flow register(RegisterRequest registerRequest) {
        return FlowKt.flow(new MainRepository$register$1(this, registerRequest, null));
    }

    /**
     * The block class is named changePIN, which differs in case from this method name, so search
     * for that spelling when tracing.
     */
    public final Flow changePin(ChangePINRequest changePINRequest, String token) {
        return FlowKt.flow(new MainRepository$changePIN$1(this, changePINRequest, token, null));
    }

    /**
     * IsimplePackageListRequest is shared with vallevoPackageList and ritaPackageList. A field
     * added to it appears in the request of all three calls.
     */
    public final Flow isimplePackageList(IsimplePackageListRequest isimplePackageListRequest, String token) {
        return FlowKt.flow(new MainRepository$isimplePackageList$1(this, isimplePackageListRequest, token, null));
    }

    public final Flow reqResetPassword(ResetPasswordRequest resetPasswordRequest) {
        return FlowKt.flow(new MainRepository$reqResetPassword$1(this, resetPasswordRequest, null));
    }

    public final Flow verifyResetPass(VerifyCode verifyCode) {
        return FlowKt.flow(new MainRepository$verifyResetPass$1(this, verifyCode, null));
    }

    public final Flow reqChangePassword(ChangePasswordRequest changePasswordRequest, String token) {
        return FlowKt.flow(new MainRepository$reqChangePassword$1(this, changePasswordRequest, token, null));
    }

    public final Flow resetPIN(ResetPINRequest resetPINRequest, String token) {
        return FlowKt.flow(new MainRepository$resetPIN$1(this, resetPINRequest, token, null));
    }

    public final Flow verifyResetPIN(VerifyPINCode verifyPINCode, String token) {
        return FlowKt.flow(new MainRepository$verifyResetPIN$1(this, verifyPINCode, token, null));
    }

    public final Flow serverGameList(ServerIdGameRequest serverIdGameRequest, String token) {
        return FlowKt.flow(new MainRepository$serverGameList$1(this, serverIdGameRequest, token, null));
    }

    public final Flow vallevoPackageList(IsimplePackageListRequest isimplePackageListRequest, String token) {
        return FlowKt.flow(new MainRepository$vallevoPackageList$1(this, isimplePackageListRequest, token, null));
    }

    public final Flow profile(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$profile$1(this, profileRequest, token, null));
    }

    public final Flow updateProfile(UpdateProfileRequest updateProfileRequest, String token) {
        return FlowKt.flow(new MainRepository$updateProfile$1(this, updateProfileRequest, token, null));
    }

    public final Flow uploadImage(UpdatePhotoRequest updatePhotoRequest, String token) {
        return FlowKt.flow(new MainRepository$uploadImage$1(this, updatePhotoRequest, token, null));
    }

    public final Flow ritaPackageList(IsimplePackageListRequest isimplePackageListRequest, String token) {
        return FlowKt.flow(new MainRepository$ritaPackageList$1(this, isimplePackageListRequest, token, null));
    }

    /**
     * For this method and the next six, the block class names carry a get prefix that the method
     * names drop, such as getSelsarixPackageList and getProvinces.
     */
    public final Flow selsarixPackageList(PackageListSelsarixRequest packageListSelsarixRequest, String token) {
        return FlowKt.flow(new MainRepository$getSelsarixPackageList$1(this, packageListSelsarixRequest, token, null));
    }

    public final Flow selsarixCategoryList(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$getSelsarixCategoryList$1(this, profileRequest, token, null));
    }

    /**
     * provinces, regencies, districts and villages take no token. The shipmentProvince,
     * shipmentCity and shipmentDistrict calls further down take a token and the same request
     * types.
     */
    public final Flow provinces(ProfileRequest profileRequest) {
        return FlowKt.flow(new MainRepository$getProvinces$1(this, profileRequest, null));
    }

    public final Flow regencies(RegencyRequest regencyRequest) {
        return FlowKt.flow(new MainRepository$getRegencies$1(this, regencyRequest, null));
    }

    public final Flow districts(DistrictRequest districtRequest) {
        return FlowKt.flow(new MainRepository$getDistricts$1(this, districtRequest, null));
    }

    public final Flow villages(VillageRequest villageRequest) {
        return FlowKt.flow(new MainRepository$getVillages$1(this, villageRequest, null));
    }

    public final Flow banners(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$getBanners$1(this, profileRequest, token, null));
    }

    public final Flow verifyRegister(VerifyCode verifyCode) {
        return FlowKt.flow(new MainRepository$verifyRegister$1(this, verifyCode, null));
    }

    public final Flow loginOtpCode(VerifyCode verifyCode) {
        return FlowKt.flow(new MainRepository$loginOtpCode$1(this, verifyCode, null));
    }

    /**
     * The block class is spelled loginByOtP, with a capital P.
     */
    public final Flow loginByOtp(LoginByOtpRequest loginByOtpRequest) {
        return FlowKt.flow(new MainRepository$loginByOtP$1(this, loginByOtpRequest, null));
    }

    /**
     * Copies four fields from the item and passes them to the local DAO. Nothing goes through
     * apiService.
     */
    public final void updateCartItem(ItemProductStore itemProductStore, String username) {
        int qty = itemProductStore.getQty();
        // The DAO receives the checked state as an int: 1 when checked, 0 otherwise.
        int isChecked = itemProductStore.isChecked() ? 1 : 0;
        String notes = itemProductStore.getNote();
        // updateItem receives qty, flag, note, username, productId in that order. username and
        // productId are both Strings, so swapping them still compiles.
        String productId = itemProductStore.getProduct_id();

        // Update Local Database
        localDataSource.updateItem(qty, isChecked, notes, username, productId);
    }

    // Observes the user's cart rows in the local database
    public final Flow getCartItems(String username) {
        // Returns the DAO's flow as it is, without wrapping it in a new SafeFlow the way the
        // remote calls do.
        return localDataSource.getCartItems(username);
    }

    public final Flow productList(ProductRequest productRequest, String token) {
        return FlowKt.flow(new MainRepository$productList$1(this, productRequest, token, null));
    }

    public final Flow allTransactionByUser(TrxHistoryRequest trxHistoryRequest, String token) {
        // The block class is historyTransaction, not allTransactionByUser.
        return FlowKt.flow(new MainRepository$historyTransaction$1(this, trxHistoryRequest, token, null));
    }

    /**
     * Takes a DownlineSummaryRequest even though the parameter is named trxHistoryRequest.
     * getDownlineSummary uses the same type.
     */
    public final Flow trxSuccessDownline(DownlineSummaryRequest trxHistoryRequest, String token) {
        return FlowKt.flow(new MainRepository$getTrxSuccessDownline$1(this, trxHistoryRequest, token, null));
    }

    public final Flow historyTopUp(TrxHistoryRequest trxHistoryRequest, String token) {
        return FlowKt.flow(new MainRepository$historyTopUp$1(this, trxHistoryRequest, token, null));
    }

    public final Flow mainAddressBook(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$mainAddressBook$1(this, profileRequest, token, null));
    }

    public final Flow allAddressBook(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$allAddressBook$1(this, profileRequest, token, null));
    }

    public final Flow deleteAddressBook(AddressBookRequest addressBookRequest, String token) {
        return FlowKt.flow(new MainRepository$deleteAddressBook$1(this, addressBookRequest, token, null));
    }

    public final Flow createUpdateAddressBook(AddressBookRequest addressBookRequest, String token, boolean isUpdated) {
        // isUpdated is the first block argument, ahead of this repository. A single block serves
        // both create and update, and this flag tells it which one to do.
        return FlowKt.flow(new MainRepository$createUpdateAddressBook$1(isUpdated, this, addressBookRequest, token, null));
    }

    /**
     * reqTransaction, reqTransactionPrePaid, reqTransactionPostPaid and reqBankTransaction all
     * take TransactionRequest. Only the block chosen differs.
     */
    public final Flow reqTransaction(TransactionRequest transactionRequest, String token) {
        return FlowKt.flow(new MainRepository$reqTransaction$1(this, transactionRequest, token, null));
    }

    public final Flow logout(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$logout$1(this, profileRequest, token, null));
    }

    public final Flow reqTransactionPrePaid(TransactionRequest transactionRequest, String token) {
        return FlowKt.flow(new MainRepository$reqTransactionPrePaid$1(this, transactionRequest, token, null));
    }

    public final Flow reqTransactionPostPaid(TransactionRequest transactionRequest, String token) {
        return FlowKt.flow(new MainRepository$reqTransactionPostPaid$1(this, transactionRequest, token, null));
    }

    public final Flow transactionBulk(TransactionBulkRequest transactionBulkRequest, String token) {
        return FlowKt.flow(new MainRepository$transactionBulk$1(this, transactionBulkRequest, token, null));
    }

    public final Flow bankList(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$bankList$1(this, profileRequest, token, null));
    }

    /**
     * The block class is getHint, not allHint.
     */
    public final Flow allHint(HistoryNumOnlyRequest historyNumOnlyRequest, String token) {
        return FlowKt.flow(new MainRepository$getHint$1(this, historyNumOnlyRequest, token, null));
    }

    public final Flow reqBankTransaction(TransactionRequest transactionRequest, String token) {
        return FlowKt.flow(new MainRepository$reqBankTransaction$1(this, transactionRequest, token, null));
    }

    public final Flow checkTransaction(CheckTransactionRequest checkTransactionRequest, String token) {
        return FlowKt.flow(new MainRepository$checkTransaction$1(this, checkTransactionRequest, token, null));
    }

    public final Flow balanceCheck(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$balanceCheck$1(this, profileRequest, token, null));
    }

    /**
     * OrderCheckOnlineStoreRequest also feeds orderReceivedOnlineStore and orderTrackOnlineStore,
     * so a change to that type reaches all three calls.
     */
    public final Flow checkOrderOnlineStore(OrderCheckOnlineStoreRequest orderCheckOnlineStoreRequest, String token) {
        return FlowKt.flow(new MainRepository$checkOrderOnlineStore$1(this, orderCheckOnlineStoreRequest, token, null));
    }

    public final Flow orderOnlineStore(OrderOnlineStoreRequest orderOnlineStoreRequest, String token) {
        return FlowKt.flow(new MainRepository$orderOnlineStore$1(this, orderOnlineStoreRequest, token, null));
    }

    /**
     * Takes TopUpVirtualAccountRequest, the same type as topUpVirtualAccount, but uses its own
     * billNicePay block rather than topUpVANicePay.
     */
    public final Flow billNicePay(TopUpVirtualAccountRequest billNicePayRequest, String token) {
        return FlowKt.flow(new MainRepository$billNicePay$1(this, billNicePayRequest, token, null));
    }

    public final Flow orderReceivedOnlineStore(OrderCheckOnlineStoreRequest orderCheckOnlineStoreRequest, String token) {
        return FlowKt.flow(new MainRepository$orderReceivedOnlineStore$1(this, orderCheckOnlineStoreRequest, token, null));
    }

    public final Flow orderTrackOnlineStore(OrderCheckOnlineStoreRequest orderCheckOnlineStoreRequest, String token) {
        return FlowKt.flow(new MainRepository$orderTrackOnlineStore$1(this, orderCheckOnlineStoreRequest, token, null));
    }

    public final Flow changeStatus(PiutangChangeStatusRequest piutangChangeStatusRequest, String token) {
        return FlowKt.flow(new MainRepository$changeStatus$1(this, piutangChangeStatusRequest, token, null));
    }

    /**
     * getHutang further down takes the same PiutangRequest type with a separate block.
     */
    public final Flow getPiutang(PiutangRequest piutangRequest, String token) {
        return FlowKt.flow(new MainRepository$getPiutang$1(this, piutangRequest, token, null));
    }

    public final Flow categoryProducts(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$categoryProducts$1(this, profileRequest, token, null));
    }

    public final Flow fetchCategory(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$fetchCategory$1(this, profileRequest, token, null));
    }

    public final Flow listCustomer(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$listCustomer$1(this, profileRequest, token, null));
    }

    public final Flow addCustomer(CustomerAddRequest customerAddRequest, String token) {
        return FlowKt.flow(new MainRepository$addCustomer$1(this, customerAddRequest, token, null));
    }

    public final Flow deleteCustomer(CustomerDeleteRequest deleteRequest, String token) {
        return FlowKt.flow(new MainRepository$deleteCustomer$1(this, deleteRequest, token, null));
    }

    public final Flow payCredit(CustomerPayCreditRequest customerPayCreditRequest, String token) {
        // The block class is paymentCredit, not payCredit.
        return FlowKt.flow(new MainRepository$paymentCredit$1(this, customerPayCreditRequest, token, null));
    }

    public final Flow creditList(CustomerListCreditRequest customerListCreditRequest, String token) {
        return FlowKt.flow(new MainRepository$creditList$1(this, customerListCreditRequest, token, null));
    }

    public final Flow openPointCalc(PointRedeemRequest pointRedeemRequest, String token) {
        // These block names put point first: pointOpenCalc here and pointOpenRedeem for
        // openPointRedeem.
        return FlowKt.flow(new MainRepository$pointOpenCalc$1(this, pointRedeemRequest, token, null));
    }

    public final Flow openPointRedeem(PointRedeemRequest pointRedeemRequest, String token) {
        return FlowKt.flow(new MainRepository$pointOpenRedeem$1(this, pointRedeemRequest, token, null));
    }

    public final Flow getProfitSummary(ProfitSummaryRequest profitSummaryRequest, String token) {
        // These block names drop the get prefix: profitSummary here and profitByProduct for
        // getProfitByProduct.
        return FlowKt.flow(new MainRepository$profitSummary$1(this, profitSummaryRequest, token, null));
    }

    public final Flow getProfitByProduct(ProfitByProductRequest profitByProductRequest, String token) {
        return FlowKt.flow(new MainRepository$profitByProduct$1(this, profitByProductRequest, token, null));
    }

    public final Flow changeEmail(ChangeEmailRequest changeEmailRequest, String token) {
        return FlowKt.flow(new MainRepository$changeEmail$1(this, changeEmailRequest, token, null));
    }

    public final Flow changeReferral(ChangeReferralRequest changeReferralRequest, String token) {
        return FlowKt.flow(new MainRepository$changeReferral$1(this, changeReferralRequest, token, null));
    }

    public final Flow getDownlineSummary(DownlineSummaryRequest downlineSummaryRequest, String token) {
        return FlowKt.flow(new MainRepository$getDownlineSummary$1(this, downlineSummaryRequest, token, null));
    }

    /**
     * Shares DownlineDetailSummaryTransferRequest with getDownlineDetailTransfer, with a separate
     * block for each.
     */
    public final Flow getSummaryTransfer(DownlineDetailSummaryTransferRequest downlineDetailSummaryTransferRequest, String token) {
        return FlowKt.flow(new MainRepository$getSummaryTransfer$1(this, downlineDetailSummaryTransferRequest, token, null));
    }

    public final Flow getDownlineDetailTransfer(DownlineDetailSummaryTransferRequest downlineDetailTransferRequest, String token) {
        return FlowKt.flow(new MainRepository$getDownlineDetailTransfer$1(this, downlineDetailTransferRequest, token, null));
    }

    public final Flow getDownlineMutation(DownlineMutationCheckRequest downlineMutationCheckRequest, String token) {
        return FlowKt.flow(new MainRepository$getDownlineMutation$1(this, downlineMutationCheckRequest, token, null));
    }

    public final Flow topUpDownline(DownlineTopUpRequest downlineTopUpRequest, String token) {
        return FlowKt.flow(new MainRepository$topUpDownline$1(this, downlineTopUpRequest, token, null));
    }

    public final Flow checkRebate(CheckRebateRequest checkRebateRequest, String token) {
        return FlowKt.flow(new MainRepository$checkRebate$1(this, checkRebateRequest, token, null));
    }

    public final Flow checkRemainingRebate(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$checkRemainingRebate$1(this, profileRequest, token, null));
    }

    public final Flow registerDownline(DownlineRegisterRequest downlineRegisterRequest, String token) {
        return FlowKt.flow(new MainRepository$registerDownline$1(this, downlineRegisterRequest, token, null));
    }

    public final Flow listSubDownline(SubDownlineListRequest subDownlineListRequest, String token) {
        // The block class is getSubDownline, not listSubDownline.
        return FlowKt.flow(new MainRepository$getSubDownline$1(this, subDownlineListRequest, token, null));
    }

    public final Flow generateQr(GenerateQrRequest generateQrRequest, String token) {
        return FlowKt.flow(new MainRepository$generateQr$1(this, generateQrRequest, token, null));
    }

    public final Flow downlineScanQr(DownlineScanQrRequest downlineScanQrRequest, String token) {
        return FlowKt.flow(new MainRepository$downlineScanQr$1(this, downlineScanQrRequest, token, null));
    }

    public final Flow getHutang(PiutangRequest piutangRequest, String token) {
        return FlowKt.flow(new MainRepository$getHutang$1(this, piutangRequest, token, null));
    }

    public final Flow uploadReceiptHutang(PiutangUploadReceiptRequest uploadReceiptRequest, String token) {
        return FlowKt.flow(new MainRepository$uploadReceiptHutang$1(this, uploadReceiptRequest, token, null));
    }

    public final Flow unapplyPricePlan(UnapplyPricePlanRequest unapplyPricePlanRequest, String token) {
        return FlowKt.flow(new MainRepository$unapplyPricePlan$1(this, unapplyPricePlanRequest, token, null));
    }

    public final Flow deletePricePlan(DeletePricePlanRequest deletePricePlanRequest, String token) {
        return FlowKt.flow(new MainRepository$deletePricePlan$1(this, deletePricePlanRequest, token, null));
    }

    public final Flow getPricePlanList(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$getPricePlanList$1(this, profileRequest, token, null));
    }

    public final Flow getPricePlanProduct(GetPricePlanProductRequest getPricePlanProductRequest, String token) {
        return FlowKt.flow(new MainRepository$getPricePlanProduct$1(this, getPricePlanProductRequest, token, null));
    }

    public final Flow checkAppVersion(ProfileRequest versionRequest) {
        // The block class is checkCurrentAppVersion. Like the login and registration calls, it
        // takes no token.
        return FlowKt.flow(new MainRepository$checkCurrentAppVersion$1(this, versionRequest, null));
    }

    public final Flow topUpEWallet(TopUpEWalletRequest topUpEWalletRequest, String token) {
        // The block class is topUpEWalletNicePay, and topUpVirtualAccount uses topUpVANicePay.
        // Both differ from the method names.
        return FlowKt.flow(new MainRepository$topUpEWalletNicePay$1(this, topUpEWalletRequest, token, null));
    }

    public final Flow topUpVirtualAccount(TopUpVirtualAccountRequest topUpVirtualAccountRequest, String token) {
        return FlowKt.flow(new MainRepository$topUpVANicePay$1(this, topUpVirtualAccountRequest, token, null));
    }

    public final Flow topUpQris(TopUpQrisRequest topUpQrisRequest, String token) {
        return FlowKt.flow(new MainRepository$topUpQris$1(this, topUpQrisRequest, token, null));
    }

    public final Flow topUpBank(TopUpBankRequest topUpBankRequest, String token) {
        return FlowKt.flow(new MainRepository$topUpBank$1(this, topUpBankRequest, token, null));
    }

    public final Flow getDownlineList(DownlineListRequest downlineListRequest, String token) {
        return FlowKt.flow(new MainRepository$getDownlineList$1(this, downlineListRequest, token, null));
    }

    public final Flow shipmentProvince(ProfileRequest profileRequest, String token) {
        // This and the next two shipment calls reuse ProfileRequest, RegencyRequest and
        // DistrictRequest from the token-free region lookups, but each of them requires a token.
        return FlowKt.flow(new MainRepository$shipmentProvince$1(this, profileRequest, token, null));
    }

    public final Flow shipmentCity(RegencyRequest regencyRequest, String token) {
        return FlowKt.flow(new MainRepository$shipmentCity$1(this, regencyRequest, token, null));
    }

    public final Flow shipmentDistrict(DistrictRequest districtRequest, String token) {
        return FlowKt.flow(new MainRepository$shipmentDistrict$1(this, districtRequest, token, null));
    }

    public final Flow shipmentCost(CourierPriceRequest courier, String token) {
        return FlowKt.flow(new MainRepository$shipmentCost$1(this, courier, token, null));
    }

    public final Flow getProductPricePlan(ProfileRequest profileRequest, String token) {
        return FlowKt.flow(new MainRepository$getProductPricePlan$1(this, profileRequest, token, null));
    }

    public final Flow createReplacePricePlan(CreateReplacePricePlanRequest createReplacePricePlanRequest, String token) {
        return FlowKt.flow(new MainRepository$createReplacePricePlan$1(this, createReplacePricePlanRequest, token, null));
    }

    public final Flow applyPricePlan(ApplyPricePlanRequest applyPricePlanRequest, String token) {
        return FlowKt.flow(new MainRepository$applyPricePlan$1(this, applyPricePlanRequest, token, null));
    }

    public final Flow setAllMarkup(SetAllMarkupRequest setAllMarkupRequest, String token) {
        return FlowKt.flow(new MainRepository$setAllMarkup$1(this, setAllMarkupRequest, token, null));
    }

    public final Flow resetAllMarkup(MarkupResetAllRequest markupResetAllRequest, String token) {
        return FlowKt.flow(new MainRepository$resetAllMarkup$1(this, markupResetAllRequest, token, null));
    }

    public final Flow getSellingPrice(GetSellingPriceRequest getSellingPriceRequest, String token) {
        return FlowKt.flow(new MainRepository$getSellingPrice$1(this, getSellingPriceRequest, token, null));
    }

    public final Flow updateSellingPrice(UpdateSellingPriceRequest updateSellingPriceRequest, String token) {
        return FlowKt.flow(new MainRepository$updateSellingPrice$1(this, updateSellingPriceRequest, token, null));
    }

    public final Flow printReceiptEdit(PrintReceiptEditRequest printReceiptEditRequest, String token) {
        return FlowKt.flow(new MainRepository$printReceiptEdit$1(this, printReceiptEditRequest, token, null));
    }

}
