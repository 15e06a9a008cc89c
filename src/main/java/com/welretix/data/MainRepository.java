/*
 * Collects the app's server calls and its local cart access in one object. Nearly every public
 * method builds a new block class named after the call, hands it this repository, the request
 * object and, for most calls, an auth token, and returns that block wrapped in a SafeFlow. Since
 * the block gets the whole repository, it can reach apiService, localDataSource and the error
 * texts through the public fields. The static parseErrorMessage turns an error body into text and
 * falls back to genericErrorMessage. Cart reads and writes skip the SafeFlow path and go straight
 * to localDataSource.
 */
package com.welretix.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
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

import hc.SafeFlow;

import data.productstore.ProductStoreDaoHolder;

import java.io.IOException;

public final class MainRepository {

    /**
     * Both dependencies are public and final and are fixed at construction. Every block created
     * below gets this instance, so all of them see these same two objects for the repository's
     * lifetime.
     */
    public final NoneTrueCheck apiService;
    public final ProductStoreDaoHolder localDataSource;

    /**
     * These user-facing texts are instance fields, not static constants. That is why the static
     * parseErrorMessage must be given a repository to read its fallback text.
     */
    public final String connectionErrorMessage = "Terjadi kesalahan, cek koneksi internet kamu";
    public final String genericErrorMessage = "Terjadi kesalahan, silahkan coba lagi";
    public final String unavailableErrorMessage = "Layanan sedang tidak tersedia, coba lagi nanti";

    /**
     * Neither argument is checked. A null daoHolder is stored as is, and it only fails later, when
     * updateCartItem or getCartItems dereferences localDataSource.
     */
    public MainRepository(NoneTrueCheck apiService, ProductStoreDaoHolder daoHolder) {
        this.apiService = apiService;
        localDataSource = daoHolder;
    }

    /**
     *  This function is to get the readable error message using by gson library
     * */
    public static final String parseErrorMessage(MainRepository repository, String body) {
        // The message starts as the generic text, so every path that does not reach the assignment
        // below returns it unchanged.
        String message = repository.genericErrorMessage;
        // A null body skips parsing entirely, and the caller gets the generic text.
        if (body != null) {
            try {
                // A new Gson is built on each call. Input that is not valid JSON raises a
                // JsonParseException, which the catch below absorbs the same way as the local
                // IOException.
                ErrorMessageResponse errorMessageResponse = new GsonBuilder().create().fromJson(body, ErrorMessageResponse.class);
                // These local IOException throws only serve to jump to the catch. Both a null
                // parse result and a body with none of the three message fields end with the
                // generic text.
                if (errorMessageResponse == null) throw new IOException();
                // The fields are tried in the order rc_msg, msg, message, and the first non-null
                // one wins. For example, the body {"msg":"Invalid PIN","message":"Error"} has no
                // rc_msg, so the result is Invalid PIN.
                String errorMessage = errorMessageResponse.getRc_msg();
                if (errorMessage == null) errorMessage = errorMessageResponse.getMsg();
                if (errorMessage == null) errorMessage = errorMessageResponse.getMessage();
                if (errorMessage == null) throw new IOException();
                message = errorMessage;
            } catch (IOException | JsonParseException e) {
                // Leave the message as the generic error
            }
        }
        // Never null: the result is either the generic field or a non-null field taken from the
        // body.
        return message;
    }

    /**
     * Login carries a safetySignature where most calls carry a token. The block receives the
     * repository, the request and the signature in that order.
     */
    public final SafeFlow login(LoginRequest loginRequest, String safetySignature) {
        return new SafeFlow(new MainRepository$login$1(this, loginRequest, safetySignature, null));
    }

    /**
     * No token is passed, so the block's only inputs are the repository and the registration
     * request.
     */
    public final SafeFlow register(RegisterRequest registerRequest) {
        return new SafeFlow(new MainRepository$register$1(this, registerRequest, null));
    }

    /**
     * The block class is spelled changePIN while this method is changePin. Search for that
     * spelling when tracing what the call sends.
     */
    public final SafeFlow changePin(ChangePINRequest changePINRequest, String token) {
        return new SafeFlow(new MainRepository$changePIN$1(this, changePINRequest, token, null));
    }

    /**
     * IsimplePackageListRequest is shared with vallevoPackageList and ritaPackageList. A field
     * added to it appears in the request of all three calls.
     */
    public final SafeFlow isimplePackageList(IsimplePackageListRequest isimplePackageListRequest, String token) {
        // Every call creates a new block instance, so flows returned by separate calls share no
        // block state, only the repository.
        return new SafeFlow(new MainRepository$isimplePackageList$1(this, isimplePackageListRequest, token, null));
    }

    /**
     * No token is passed. Together with verifyResetPass, this call works from the request or code
     * object alone.
     */
    public final SafeFlow reqResetPassword(ResetPasswordRequest resetPasswordRequest) {
        return new SafeFlow(new MainRepository$reqResetPassword$1(this, resetPasswordRequest, null));
    }

    public final SafeFlow verifyResetPass(VerifyCode verifyCode) {
        return new SafeFlow(new MainRepository$verifyResetPass$1(this, verifyCode, null));
    }

    public final SafeFlow reqChangePassword(ChangePasswordRequest changePasswordRequest, String token) {
        return new SafeFlow(new MainRepository$reqChangePassword$1(this, changePasswordRequest, token, null));
    }

    /**
     * Unlike the password reset pair above, both PIN reset calls require a token.
     */
    public final SafeFlow resetPIN(ResetPINRequest resetPINRequest, String token) {
        return new SafeFlow(new MainRepository$resetPIN$1(this, resetPINRequest, token, null));
    }

    public final SafeFlow verifyResetPIN(VerifyPINCode verifyPINCode, String token) {
        return new SafeFlow(new MainRepository$verifyResetPIN$1(this, verifyPINCode, token, null));
    }

    public final SafeFlow serverGameList(ServerIdGameRequest serverIdGameRequest, String token) {
        // Each call gets its own block class, even where the request type matches another call's.
        // Changing one block does not affect the others.
        return new SafeFlow(new MainRepository$serverGameList$1(this, serverIdGameRequest, token, null));
    }

    public final SafeFlow vallevoPackageList(IsimplePackageListRequest isimplePackageListRequest, String token) {
        return new SafeFlow(new MainRepository$vallevoPackageList$1(this, isimplePackageListRequest, token, null));
    }

    public final SafeFlow profile(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$profile$1(this, profileRequest, token, null));
    }

    public final SafeFlow updateProfile(UpdateProfileRequest updateProfileRequest, String token) {
        return new SafeFlow(new MainRepository$updateProfile$1(this, updateProfileRequest, token, null));
    }

    /**
     * The photo travels in UpdatePhotoRequest, while the method and block are both named
     * uploadImage.
     */
    public final SafeFlow uploadImage(UpdatePhotoRequest updatePhotoRequest, String token) {
        return new SafeFlow(new MainRepository$uploadImage$1(this, updatePhotoRequest, token, null));
    }

    public final SafeFlow ritaPackageList(IsimplePackageListRequest isimplePackageListRequest, String token) {
        return new SafeFlow(new MainRepository$ritaPackageList$1(this, isimplePackageListRequest, token, null));
    }

    /**
     * For this method and the next six, the block class names carry a get prefix that the method
     * names drop, such as getSelsarixPackageList and getProvinces.
     */
    public final SafeFlow selsarixPackageList(PackageListSelsarixRequest packageListSelsarixRequest, String token) {
        // This call takes the dedicated PackageListSelsarixRequest, not the
        // IsimplePackageListRequest used by the other package lists.
        return new SafeFlow(new MainRepository$getSelsarixPackageList$1(this, packageListSelsarixRequest, token, null));
    }

    public final SafeFlow selsarixCategoryList(ProfileRequest profileRequest, String token) {
        // The category list needs no request fields beyond those of ProfileRequest, which many
        // calls below reuse.
        return new SafeFlow(new MainRepository$getSelsarixCategoryList$1(this, profileRequest, token, null));
    }

    public final SafeFlow provinces(ProfileRequest profileRequest) {
        // The four region lookups here take no token. Further down, shipmentProvince, shipmentCity
        // and shipmentDistrict reuse ProfileRequest, RegencyRequest and DistrictRequest, but they
        // add a token and have blocks of their own.
        return new SafeFlow(new MainRepository$getProvinces$1(this, profileRequest, null));
    }

    public final SafeFlow regencies(RegencyRequest regencyRequest) {
        return new SafeFlow(new MainRepository$getRegencies$1(this, regencyRequest, null));
    }

    public final SafeFlow districts(DistrictRequest districtRequest) {
        return new SafeFlow(new MainRepository$getDistricts$1(this, districtRequest, null));
    }

    public final SafeFlow villages(VillageRequest villageRequest) {
        return new SafeFlow(new MainRepository$getVillages$1(this, villageRequest, null));
    }

    public final SafeFlow banners(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$getBanners$1(this, profileRequest, token, null));
    }

    /**
     * VerifyCode is shared by verifyRegister, loginOtpCode and verifyResetPass. A field added to
     * it goes out with all three, although each uses a separate block.
     */
    public final SafeFlow verifyRegister(VerifyCode verifyCode) {
        return new SafeFlow(new MainRepository$verifyRegister$1(this, verifyCode, null));
    }

    public final SafeFlow loginOtpCode(VerifyCode verifyCode) {
        return new SafeFlow(new MainRepository$loginOtpCode$1(this, verifyCode, null));
    }

    public final SafeFlow loginByOtp(LoginByOtpRequest loginByOtpRequest) {
        // The block class is spelled loginByOtP, with a capital P, unlike the method name.
        return new SafeFlow(new MainRepository$loginByOtP$1(this, loginByOtpRequest, null));
    }

    /**
     * Copies four values out of the item and writes them for this username. Nothing is sent to the
     * server here, and there is no SafeFlow to collect.
     */
    public final void updateCartItem(ItemProductStore itemProductStore, String username) {
        int qty = itemProductStore.getQty();
        // The store takes the checked flag as an int, 1 when checked and 0 otherwise. A checked
        // item with qty 3 is written as (3, 1, note, username, productId).
        int isChecked = itemProductStore.isChecked() ? 1 : 0;
        String notes = itemProductStore.getNote();
        String productId = itemProductStore.getProduct_id();

        // Update Local Database
        localDataSource.updateItem(qty, isChecked, notes, username, productId);
    }

    // Observes the user's cart rows in the local database
    public final SafeFlow getCartItems(String username) {
        // The flow comes straight from localDataSource and is not wrapped in a new SafeFlow like
        // the network calls.
        return localDataSource.getCartItems(username);
    }

    public final SafeFlow productList(ProductRequest productRequest, String token) {
        return new SafeFlow(new MainRepository$productList$1(this, productRequest, token, null));
    }

    public final SafeFlow allTransactionByUser(TrxHistoryRequest trxHistoryRequest, String token) {
        // The block is named historyTransaction. It shares TrxHistoryRequest with historyTopUp.
        return new SafeFlow(new MainRepository$historyTransaction$1(this, trxHistoryRequest, token, null));
    }

    public final SafeFlow trxSuccessDownline(DownlineSummaryRequest trxHistoryRequest, String token) {
        // Despite the parameter name, the type is DownlineSummaryRequest, the same one
        // getDownlineSummary takes. The block is getTrxSuccessDownline.
        return new SafeFlow(new MainRepository$getTrxSuccessDownline$1(this, trxHistoryRequest, token, null));
    }

    public final SafeFlow historyTopUp(TrxHistoryRequest trxHistoryRequest, String token) {
        return new SafeFlow(new MainRepository$historyTopUp$1(this, trxHistoryRequest, token, null));
    }

    public final SafeFlow mainAddressBook(ProfileRequest profileRequest, String token) {
        // mainAddressBook and allAddressBook both send only a ProfileRequest and differ only in
        // their block.
        return new SafeFlow(new MainRepository$mainAddressBook$1(this, profileRequest, token, null));
    }

    public final SafeFlow allAddressBook(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$allAddressBook$1(this, profileRequest, token, null));
    }

    public final SafeFlow deleteAddressBook(AddressBookRequest addressBookRequest, String token) {
        return new SafeFlow(new MainRepository$deleteAddressBook$1(this, addressBookRequest, token, null));
    }

    public final SafeFlow createUpdateAddressBook(AddressBookRequest addressBookRequest, String token, boolean isUpdated) {
        // One block serves both create and update. isUpdated is handed to it as the first
        // constructor argument, ahead of the repository, unlike every other block here.
        return new SafeFlow(new MainRepository$createUpdateAddressBook$1(isUpdated, this, addressBookRequest, token, null));
    }

    public final SafeFlow reqTransaction(TransactionRequest transactionRequest, String token) {
        // reqTransaction, reqTransactionPrePaid, reqTransactionPostPaid and reqBankTransaction all
        // take TransactionRequest but use four separate blocks. Pick the method that matches the
        // flow being changed.
        return new SafeFlow(new MainRepository$reqTransaction$1(this, transactionRequest, token, null));
    }

    public final SafeFlow logout(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$logout$1(this, profileRequest, token, null));
    }

    public final SafeFlow reqTransactionPrePaid(TransactionRequest transactionRequest, String token) {
        return new SafeFlow(new MainRepository$reqTransactionPrePaid$1(this, transactionRequest, token, null));
    }

    public final SafeFlow reqTransactionPostPaid(TransactionRequest transactionRequest, String token) {
        return new SafeFlow(new MainRepository$reqTransactionPostPaid$1(this, transactionRequest, token, null));
    }

    public final SafeFlow transactionBulk(TransactionBulkRequest transactionBulkRequest, String token) {
        // Bulk transactions use their own TransactionBulkRequest, not a list of
        // TransactionRequest.
        return new SafeFlow(new MainRepository$transactionBulk$1(this, transactionBulkRequest, token, null));
    }

    public final SafeFlow bankList(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$bankList$1(this, profileRequest, token, null));
    }

    public final SafeFlow allHint(HistoryNumOnlyRequest historyNumOnlyRequest, String token) {
        // The block class is getHint, while the method is allHint.
        return new SafeFlow(new MainRepository$getHint$1(this, historyNumOnlyRequest, token, null));
    }

    public final SafeFlow reqBankTransaction(TransactionRequest transactionRequest, String token) {
        return new SafeFlow(new MainRepository$reqBankTransaction$1(this, transactionRequest, token, null));
    }

    public final SafeFlow checkTransaction(CheckTransactionRequest checkTransactionRequest, String token) {
        return new SafeFlow(new MainRepository$checkTransaction$1(this, checkTransactionRequest, token, null));
    }

    public final SafeFlow balanceCheck(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$balanceCheck$1(this, profileRequest, token, null));
    }

    public final SafeFlow checkOrderOnlineStore(OrderCheckOnlineStoreRequest orderCheckOnlineStoreRequest, String token) {
        // OrderCheckOnlineStoreRequest is shared by checkOrderOnlineStore,
        // orderReceivedOnlineStore and orderTrackOnlineStore. A field added to it goes out with
        // all three calls.
        return new SafeFlow(new MainRepository$checkOrderOnlineStore$1(this, orderCheckOnlineStoreRequest, token, null));
    }

    public final SafeFlow orderOnlineStore(OrderOnlineStoreRequest orderOnlineStoreRequest, String token) {
        return new SafeFlow(new MainRepository$orderOnlineStore$1(this, orderOnlineStoreRequest, token, null));
    }

    public final SafeFlow billNicePay(TopUpVirtualAccountRequest billNicePayRequest, String token) {
        // This call takes TopUpVirtualAccountRequest, the same type as topUpVirtualAccount, but it
        // goes through its own billNicePay block.
        return new SafeFlow(new MainRepository$billNicePay$1(this, billNicePayRequest, token, null));
    }

    public final SafeFlow orderReceivedOnlineStore(OrderCheckOnlineStoreRequest orderCheckOnlineStoreRequest, String token) {
        return new SafeFlow(new MainRepository$orderReceivedOnlineStore$1(this, orderCheckOnlineStoreRequest, token, null));
    }

    public final SafeFlow orderTrackOnlineStore(OrderCheckOnlineStoreRequest orderCheckOnlineStoreRequest, String token) {
        return new SafeFlow(new MainRepository$orderTrackOnlineStore$1(this, orderCheckOnlineStoreRequest, token, null));
    }

    public final SafeFlow changeStatus(PiutangChangeStatusRequest piutangChangeStatusRequest, String token) {
        return new SafeFlow(new MainRepository$changeStatus$1(this, piutangChangeStatusRequest, token, null));
    }

    public final SafeFlow getPiutang(PiutangRequest piutangRequest, String token) {
        // PiutangRequest is also the request for getHutang. The two calls differ only in their
        // blocks.
        return new SafeFlow(new MainRepository$getPiutang$1(this, piutangRequest, token, null));
    }

    public final SafeFlow categoryProducts(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$categoryProducts$1(this, profileRequest, token, null));
    }

    public final SafeFlow fetchCategory(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$fetchCategory$1(this, profileRequest, token, null));
    }

    public final SafeFlow listCustomer(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$listCustomer$1(this, profileRequest, token, null));
    }

    public final SafeFlow addCustomer(CustomerAddRequest customerAddRequest, String token) {
        return new SafeFlow(new MainRepository$addCustomer$1(this, customerAddRequest, token, null));
    }

    public final SafeFlow deleteCustomer(CustomerDeleteRequest deleteRequest, String token) {
        return new SafeFlow(new MainRepository$deleteCustomer$1(this, deleteRequest, token, null));
    }

    public final SafeFlow payCredit(CustomerPayCreditRequest customerPayCreditRequest, String token) {
        // The block class is paymentCredit, while the method is payCredit.
        return new SafeFlow(new MainRepository$paymentCredit$1(this, customerPayCreditRequest, token, null));
    }

    public final SafeFlow creditList(CustomerListCreditRequest customerListCreditRequest, String token) {
        return new SafeFlow(new MainRepository$creditList$1(this, customerListCreditRequest, token, null));
    }

    public final SafeFlow openPointCalc(PointRedeemRequest pointRedeemRequest, String token) {
        // Both point calls send a PointRedeemRequest. Their blocks are named pointOpenCalc and
        // pointOpenRedeem, with the words swapped from the method names.
        return new SafeFlow(new MainRepository$pointOpenCalc$1(this, pointRedeemRequest, token, null));
    }

    public final SafeFlow openPointRedeem(PointRedeemRequest pointRedeemRequest, String token) {
        return new SafeFlow(new MainRepository$pointOpenRedeem$1(this, pointRedeemRequest, token, null));
    }

    public final SafeFlow getProfitSummary(ProfitSummaryRequest profitSummaryRequest, String token) {
        // The profit blocks drop the get prefix: profitSummary and profitByProduct.
        return new SafeFlow(new MainRepository$profitSummary$1(this, profitSummaryRequest, token, null));
    }

    public final SafeFlow getProfitByProduct(ProfitByProductRequest profitByProductRequest, String token) {
        return new SafeFlow(new MainRepository$profitByProduct$1(this, profitByProductRequest, token, null));
    }

    public final SafeFlow changeEmail(ChangeEmailRequest changeEmailRequest, String token) {
        return new SafeFlow(new MainRepository$changeEmail$1(this, changeEmailRequest, token, null));
    }

    public final SafeFlow changeReferral(ChangeReferralRequest changeReferralRequest, String token) {
        return new SafeFlow(new MainRepository$changeReferral$1(this, changeReferralRequest, token, null));
    }

    public final SafeFlow getDownlineSummary(DownlineSummaryRequest downlineSummaryRequest, String token) {
        return new SafeFlow(new MainRepository$getDownlineSummary$1(this, downlineSummaryRequest, token, null));
    }

    public final SafeFlow getSummaryTransfer(DownlineDetailSummaryTransferRequest downlineDetailSummaryTransferRequest, String token) {
        // getSummaryTransfer and getDownlineDetailTransfer share
        // DownlineDetailSummaryTransferRequest, each with its own block.
        return new SafeFlow(new MainRepository$getSummaryTransfer$1(this, downlineDetailSummaryTransferRequest, token, null));
    }

    public final SafeFlow getDownlineDetailTransfer(DownlineDetailSummaryTransferRequest downlineDetailTransferRequest, String token) {
        return new SafeFlow(new MainRepository$getDownlineDetailTransfer$1(this, downlineDetailTransferRequest, token, null));
    }

    public final SafeFlow getDownlineMutation(DownlineMutationCheckRequest downlineMutationCheckRequest, String token) {
        return new SafeFlow(new MainRepository$getDownlineMutation$1(this, downlineMutationCheckRequest, token, null));
    }

    public final SafeFlow topUpDownline(DownlineTopUpRequest downlineTopUpRequest, String token) {
        return new SafeFlow(new MainRepository$topUpDownline$1(this, downlineTopUpRequest, token, null));
    }

    public final SafeFlow checkRebate(CheckRebateRequest checkRebateRequest, String token) {
        return new SafeFlow(new MainRepository$checkRebate$1(this, checkRebateRequest, token, null));
    }

    public final SafeFlow checkRemainingRebate(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$checkRemainingRebate$1(this, profileRequest, token, null));
    }

    public final SafeFlow registerDownline(DownlineRegisterRequest downlineRegisterRequest, String token) {
        return new SafeFlow(new MainRepository$registerDownline$1(this, downlineRegisterRequest, token, null));
    }

    public final SafeFlow listSubDownline(SubDownlineListRequest subDownlineListRequest, String token) {
        // The block class is getSubDownline, while the method is listSubDownline.
        return new SafeFlow(new MainRepository$getSubDownline$1(this, subDownlineListRequest, token, null));
    }

    public final SafeFlow generateQr(GenerateQrRequest generateQrRequest, String token) {
        return new SafeFlow(new MainRepository$generateQr$1(this, generateQrRequest, token, null));
    }

    public final SafeFlow downlineScanQr(DownlineScanQrRequest downlineScanQrRequest, String token) {
        return new SafeFlow(new MainRepository$downlineScanQr$1(this, downlineScanQrRequest, token, null));
    }

    public final SafeFlow getHutang(PiutangRequest piutangRequest, String token) {
        return new SafeFlow(new MainRepository$getHutang$1(this, piutangRequest, token, null));
    }

    public final SafeFlow uploadReceiptHutang(PiutangUploadReceiptRequest uploadReceiptRequest, String token) {
        // The receipt upload shares the creditnote request package with getPiutang, but it has its
        // own PiutangUploadReceiptRequest.
        return new SafeFlow(new MainRepository$uploadReceiptHutang$1(this, uploadReceiptRequest, token, null));
    }

    public final SafeFlow unapplyPricePlan(UnapplyPricePlanRequest unapplyPricePlanRequest, String token) {
        return new SafeFlow(new MainRepository$unapplyPricePlan$1(this, unapplyPricePlanRequest, token, null));
    }

    public final SafeFlow deletePricePlan(DeletePricePlanRequest deletePricePlanRequest, String token) {
        return new SafeFlow(new MainRepository$deletePricePlan$1(this, deletePricePlanRequest, token, null));
    }

    public final SafeFlow getPricePlanList(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$getPricePlanList$1(this, profileRequest, token, null));
    }

    public final SafeFlow getPricePlanProduct(GetPricePlanProductRequest getPricePlanProductRequest, String token) {
        // Not the same call as getProductPricePlan below. That one takes only a ProfileRequest,
        // while this one takes GetPricePlanProductRequest.
        return new SafeFlow(new MainRepository$getPricePlanProduct$1(this, getPricePlanProductRequest, token, null));
    }

    public final SafeFlow checkAppVersion(ProfileRequest versionRequest) {
        // The version check takes no token and uses a block named checkCurrentAppVersion.
        return new SafeFlow(new MainRepository$checkCurrentAppVersion$1(this, versionRequest, null));
    }

    public final SafeFlow topUpEWallet(TopUpEWalletRequest topUpEWalletRequest, String token) {
        // The block class names differ from the method names here: topUpEWalletNicePay and, next,
        // topUpVANicePay.
        return new SafeFlow(new MainRepository$topUpEWalletNicePay$1(this, topUpEWalletRequest, token, null));
    }

    public final SafeFlow topUpVirtualAccount(TopUpVirtualAccountRequest topUpVirtualAccountRequest, String token) {
        return new SafeFlow(new MainRepository$topUpVANicePay$1(this, topUpVirtualAccountRequest, token, null));
    }

    public final SafeFlow topUpQris(TopUpQrisRequest topUpQrisRequest, String token) {
        // The QRIS and bank top-ups keep method and block names the same.
        return new SafeFlow(new MainRepository$topUpQris$1(this, topUpQrisRequest, token, null));
    }

    public final SafeFlow topUpBank(TopUpBankRequest topUpBankRequest, String token) {
        return new SafeFlow(new MainRepository$topUpBank$1(this, topUpBankRequest, token, null));
    }

    public final SafeFlow getDownlineList(DownlineListRequest downlineListRequest, String token) {
        return new SafeFlow(new MainRepository$getDownlineList$1(this, downlineListRequest, token, null));
    }

    public final SafeFlow shipmentProvince(ProfileRequest profileRequest, String token) {
        return new SafeFlow(new MainRepository$shipmentProvince$1(this, profileRequest, token, null));
    }

    public final SafeFlow shipmentCity(RegencyRequest regencyRequest, String token) {
        // RegencyRequest is also used by the tokenless regencies call above. A field added to it
        // appears in both.
        return new SafeFlow(new MainRepository$shipmentCity$1(this, regencyRequest, token, null));
    }

    public final SafeFlow shipmentDistrict(DistrictRequest districtRequest, String token) {
        return new SafeFlow(new MainRepository$shipmentDistrict$1(this, districtRequest, token, null));
    }

    public final SafeFlow shipmentCost(CourierPriceRequest courier, String token) {
        return new SafeFlow(new MainRepository$shipmentCost$1(this, courier, token, null));
    }

    public final SafeFlow getProductPricePlan(ProfileRequest profileRequest, String token) {
        // This takes a plain ProfileRequest, unlike getPricePlanProduct above. The two names are
        // easy to confuse.
        return new SafeFlow(new MainRepository$getProductPricePlan$1(this, profileRequest, token, null));
    }

    public final SafeFlow createReplacePricePlan(CreateReplacePricePlanRequest createReplacePricePlanRequest, String token) {
        return new SafeFlow(new MainRepository$createReplacePricePlan$1(this, createReplacePricePlanRequest, token, null));
    }

    public final SafeFlow applyPricePlan(ApplyPricePlanRequest applyPricePlanRequest, String token) {
        return new SafeFlow(new MainRepository$applyPricePlan$1(this, applyPricePlanRequest, token, null));
    }

    public final SafeFlow setAllMarkup(SetAllMarkupRequest setAllMarkupRequest, String token) {
        // setAllMarkup and resetAllMarkup take separate request types, SetAllMarkupRequest and
        // MarkupResetAllRequest.
        return new SafeFlow(new MainRepository$setAllMarkup$1(this, setAllMarkupRequest, token, null));
    }

    public final SafeFlow resetAllMarkup(MarkupResetAllRequest markupResetAllRequest, String token) {
        return new SafeFlow(new MainRepository$resetAllMarkup$1(this, markupResetAllRequest, token, null));
    }

    public final SafeFlow getSellingPrice(GetSellingPriceRequest getSellingPriceRequest, String token) {
        // The selling price and receipt edit calls come from the print request package, each with
        // a request type and block of its own.
        return new SafeFlow(new MainRepository$getSellingPrice$1(this, getSellingPriceRequest, token, null));
    }

    public final SafeFlow updateSellingPrice(UpdateSellingPriceRequest updateSellingPriceRequest, String token) {
        return new SafeFlow(new MainRepository$updateSellingPrice$1(this, updateSellingPriceRequest, token, null));
    }

    public final SafeFlow printReceiptEdit(PrintReceiptEditRequest printReceiptEditRequest, String token) {
        return new SafeFlow(new MainRepository$printReceiptEdit$1(this, printReceiptEditRequest, token, null));
    }

}
