package app.api;

import com.welretix.model.request.AddressBookRequest;
import com.welretix.model.request.BannerRequest;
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
import com.welretix.model.request.ProductStoreRequest;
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
import com.welretix.model.response.AllAddressBookResponse;
import com.welretix.model.response.AppVersionResponse;
import com.welretix.model.response.BalanceResponse;
import com.welretix.model.response.BankListResponse;
import com.welretix.model.response.BankTransactionResponse;
import com.welretix.model.response.BillNicePayResponse;
import com.welretix.model.response.CategoryProductResponse;
import com.welretix.model.response.CourierPriceResponse;
import com.welretix.model.response.DistrictResponse;
import com.welretix.model.response.VallevoPackageListResponse;
import com.welretix.model.response.ErrorMessageResponse;
import com.welretix.model.response.HistoryNumOnlyResponse;
import com.welretix.model.response.IsimplePackageListResponse;
import com.welretix.model.response.MainAddressBookResponse;
import com.welretix.model.response.OrderCheckOnlineStoreResponse;
import com.welretix.model.response.OrderOnlineStoreResponse;
import com.welretix.model.response.OrderTrackOnlineStoreResponse;
import com.welretix.model.response.PrintOutResponse;
import com.welretix.model.response.ProductResultResponse;
import com.welretix.model.response.ProductStoreByCategoryResponse;
import com.welretix.model.response.ProductStoreResponse;
import com.welretix.model.response.ProfileResponse;
import com.welretix.model.response.ProvinceResponse;
import com.welretix.model.response.RegencyResponse;
import com.welretix.model.response.RitaPackageListResponse;
import com.welretix.model.response.ServerIdGameResponse;
import com.welretix.model.response.ShipmentCityResponse;
import com.welretix.model.response.ShipmentDistrictResponse;
import com.welretix.model.response.ShipmentProvinceResponse;
import com.welretix.model.response.TopUpBankResponse;
import com.welretix.model.response.TopUpEWalletResponse;
import com.welretix.model.response.TopUpHistoryResponse;
import com.welretix.model.response.TopUpQrisResponse;
import com.welretix.model.response.TopUpVirtualAccountResponse;
import com.welretix.model.response.TransactionPostPaidResponse;
import com.welretix.model.response.TransactionPrePaidResponse;
import com.welretix.model.response.TransactionResponse;
import com.welretix.model.response.TrxHistoryResponse;
import com.welretix.model.response.UserModel;
import com.welretix.model.response.VillageResponse;
import com.welretix.model.response.creditnote.HutangResponse;
import com.welretix.model.response.creditnote.PiutangMessageResponse;
import com.welretix.model.response.creditnote.PiutangResponse;
import com.welretix.model.response.customer.CustomerListCreditResponse;
import com.welretix.model.response.customer.CustomerListResponse;
import com.welretix.model.response.selsarix.CategoryListSelsarixResponse;
import com.welretix.model.response.selsarix.PackageListSelsarixResponse;
import com.welretix.model.response.downline.CheckRebateResponse;
import com.welretix.model.response.downline.DownlineDetailTransferResponse;
import com.welretix.model.response.downline.DownlineListResponse;
import com.welretix.model.response.downline.DownlineMutationCheckResponse;
import com.welretix.model.response.downline.DownlineSummaryResponse;
import com.welretix.model.response.downline.DownlineSummaryTransferResponse;
import com.welretix.model.response.downline.GenerateQrResponse;
import com.welretix.model.response.downline.MessageResponse;
import com.welretix.model.response.downline.PricePlanProductResponse;
import com.welretix.model.response.downline.PricePlanResponse;
import com.welretix.model.response.downline.RemainingRebateResponse;
import com.welretix.model.response.downline.TrxSuccessDownlineResponse;
import com.welretix.model.response.pointredeem.PointOpenCalcResponse;
import com.welretix.model.response.pointredeem.PointOpenRedeemResponse;
import com.welretix.model.response.print.GetSellingPriceResponse;
import com.welretix.model.response.print.UpdateSellingPriceResponse;
import com.welretix.model.response.profit.ProfitByProductResponse;
import com.welretix.model.response.profit.ProfitSummaryResponse;

import ed.p0_2;

import gd.a_2;
import gd.i_2;
import gd.o_2;
import gd.y_2;

import java.util.List;

import qb.c_2;

/**
 * Every method returns Object and ends with a c_2 parameter; the real result type appears only as
 * the p0_2 type argument of that last parameter. Most calls pass a token tagged x_access_token.
 * The exceptions are registration, the OTP and password-reset calls, login, the lookup calls and
 * param/get. Some paths are declared more than once with different types (trx/send, product/list)
 * and must be kept in step.
 */
public interface SumberPulsaApi {

    /* ============================ Users Endpoints ============================ */

    @o_2("users/register")
    Object register(@a_2 RegisterRequest request, c_2<? super p0_2<UserModel>> continuation);

    /**
     * VerifyCode is also the body for login_entry_otp and reset_pass_otp, and all three reply with
     * UserModel. Keep that in mind before changing the shape of VerifyCode.
     */
    @o_2("users/register_otp")
    Object requestRegisterOtp(@a_2 VerifyCode request, c_2<? super p0_2<UserModel>> continuation);

    /**
     * This is the only call that takes a value tagged signatureapps. Like the registration and
     * password-reset calls around it, it takes no x_access_token.
     */
    @o_2("users/login")
    Object login(
        @a_2 LoginRequest request,
        @i_2("signatureapps") String signature,
        c_2<? super p0_2<UserModel>> continuation
    );

    /**
     * The OTP request step uses VerifyCode, while the following login_by_otp step uses
     * LoginByOtpRequest. The two steps take different bodies.
     */
    @o_2("users/login_entry_otp")
    Object requestLoginEntryOtp(@a_2 VerifyCode request, c_2<? super p0_2<UserModel>> continuation);

    @o_2("users/login_by_otp")
    Object loginByOtp(@a_2 LoginByOtpRequest request, c_2<? super p0_2<UserModel>> continuation);

    /**
     * Unlike its neighbours in the sign-in group, changing the referral needs an x_access_token.
     */
    @o_2("users/change_referral")
    Object changeReferral(
        @a_2 ChangeReferralRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    /**
     * Neither this OTP request nor the reset_pass call that follows it carries a token.
     */
    @o_2("users/reset_pass_otp")
    Object requestResetPasswordOtp(@a_2 VerifyCode request, c_2<? super p0_2<UserModel>> continuation);

    @o_2("users/reset_pass")
    Object resetPassword(@a_2 ResetPasswordRequest request, c_2<? super p0_2<UserModel>> continuation);

    /**
     * The PIN reset flow differs from the password reset flow. Its OTP call takes VerifyPINCode
     * and requires an x_access_token, whereas reset_pass_otp takes VerifyCode without one.
     */
    @o_2("users/reset_pin_otp")
    Object verifyResetPinOtp(
        @a_2 VerifyPINCode request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    /**
     * resetPin also requires the token, so both PIN reset steps need a caller that already holds
     * one.
     */
    @o_2("users/reset_pin")
    Object resetPin(
        @a_2 ResetPINRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    /**
     * logout sends ProfileRequest, the same body type used by many read-only calls in this file.
     */
    @o_2("users/logout")
    Object logout(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("users/change_pin")
    Object changePin(
        @a_2 ChangePINRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("users/change_pass")
    Object changePassword(
        @a_2 ChangePasswordRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("users/email_update")
    Object updateEmail(
        @a_2 ChangeEmailRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("users/profile_update")
    Object updateProfile(
        @a_2 UpdateProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("users/banner")
    Object getBanner(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<BannerRequest>> continuation
    );

    @o_2("users/profile")
    Object getProfile(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProfileResponse>> continuation
    );

    @o_2("users/upload_kyc")
    Object uploadKyc(
        @a_2 UpdatePhotoRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<BalanceResponse>> continuation
    );

    /**
     * check_remaining_rebate is a separate path from users/check_rebate near the end of this
     * interface. The two take different bodies and return different result types.
     */
    @o_2("users/check_remaining_rebate")
    Object checkRemainingRebate(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<RemainingRebateResponse>> continuation
    );

    /* ============================ Downline Endpoints ============================ */

    @o_2("downline/summary")
    Object getDownlineSummary(
        @a_2 DownlineSummaryRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<DownlineSummaryResponse>> continuation
    );

    /**
     * Shares DownlineSummaryRequest with downline/summary, so one request object can serve both
     * the summary and the success count.
     */
    @o_2("downline/success_trx_count")
    Object getDownlineSuccessTrxCount(
        @a_2 DownlineSummaryRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TrxSuccessDownlineResponse>> continuation
    );

    @o_2("downline/list")
    Object listDownlines(
        @a_2 DownlineListRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<DownlineListResponse>> continuation
    );

    /**
     * The sub-downline list replies with DownlineListResponse, the same type as downline/list, so
     * both levels share one model.
     */
    @o_2("downline/subdownline_list")
    Object listSubDownlines(
        @a_2 SubDownlineListRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<DownlineListResponse>> continuation
    );

    @o_2("downline/register")
    Object registerDownline(
        @a_2 DownlineRegisterRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("downline/markup_plan/list")
    Object listMarkupPlans(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PricePlanResponse>> continuation
    );

    @o_2("downline/markup_plan/get_detail")
    Object getMarkupPlanDetail(
        @a_2 GetPricePlanProductRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PricePlanProductResponse>> continuation
    );

    /**
     * create_replace replies with PricePlanResponse, the same type as the plan list. Delete, apply
     * and unapply reply only with MessageResponse.
     */
    @o_2("downline/markup_plan/create_replace")
    Object createReplaceMarkupPlan(
        @a_2 CreateReplacePricePlanRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PricePlanResponse>> continuation
    );

    @o_2("downline/markup_plan/delete")
    Object deleteMarkupPlan(
        @a_2 DeletePricePlanRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("downline/markup_plan_apply")
    Object applyMarkupPlan(
        @a_2 ApplyPricePlanRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("downline/markup_plan/unapply")
    Object unapplyMarkupPlan(
        @a_2 UnapplyPricePlanRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("downline/summary_transfer")
    Object getDownlineSummaryTransfer(
        @a_2 DownlineDetailSummaryTransferRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<DownlineSummaryTransferResponse>> continuation
    );

    /**
     * Shares DownlineDetailSummaryTransferRequest with summary_transfer, so one request object can
     * serve the summary call and the detail call.
     */
    @o_2("downline/detail_transfer")
    Object getDownlineDetailTransfer(
        @a_2 DownlineDetailSummaryTransferRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<DownlineDetailTransferResponse>> continuation
    );

    @o_2("downline/balance_mutation")
    Object checkDownlineBalanceMutation(
        @a_2 DownlineMutationCheckRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<DownlineMutationCheckResponse>> continuation
    );

    /**
     * Resetting and setting markup use separate paths, markup_reset_all and markup, and separate
     * request types.
     */
    @o_2("downline/markup_reset_all")
    Object resetAllMarkup(
        @a_2 MarkupResetAllRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("downline/markup")
    Object setAllMarkup(
        @a_2 SetAllMarkupRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    /* ============================ Onlinestore Endpoints ============================ */

    @o_2("onlinestore/trx/order")
    Object placeOnlineStoreOrder(
        @a_2 OrderOnlineStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<OrderOnlineStoreResponse>> continuation
    );

    @o_2("onlinestore/trx/order_check")
    Object checkOnlineStoreOrder(
        @a_2 OrderCheckOnlineStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<OrderCheckOnlineStoreResponse>> continuation
    );

    /**
     * Tracking reuses OrderCheckOnlineStoreRequest from order_check, and order_received below does
     * the same. One request type covers all three order follow-up calls.
     */
    @o_2("onlinestore/trx/order_track")
    Object trackOrder(
        @a_2 OrderCheckOnlineStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<OrderTrackOnlineStoreResponse>> continuation
    );

    @o_2("onlinestore/trx/order_received")
    Object markOrderReceived(
        @a_2 OrderCheckOnlineStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ErrorMessageResponse>> continuation
    );

    /**
     * The three onlinestore/public product paths still take an x_access_token here, and all of
     * them send ProductStoreRequest.
     */
    @o_2("onlinestore/public/product_list")
    Object getProductList(
        @a_2 ProductStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProductStoreResponse>> continuation
    );

    @o_2("onlinestore/public/product_news")
    Object getProductNews(
        @a_2 ProductStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProductStoreResponse>> continuation
    );

    @o_2("onlinestore/public/product_search")
    Object searchProducts(
        @a_2 ProductStoreRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProductStoreResponse>> continuation
    );

    @o_2("onlinestore/public/product_categories")
    Object getPublicProductCategories(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProductStoreByCategoryResponse>> continuation
    );

    @o_2("onlinestore/addressbook/get_all")
    Object getAllAddressBooks(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<AllAddressBookResponse>> continuation
    );

    @o_2("onlinestore/addressbook/get_main")
    Object getMainAddressBook(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MainAddressBookResponse>> continuation
    );

    /**
     * Create, update and delete all send AddressBookRequest and all reply with UserModel. Which
     * action happens depends only on the method used.
     */
    @o_2("onlinestore/addressbook/create")
    Object createAddressBookEntry(
        @a_2 AddressBookRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("onlinestore/addressbook/update")
    Object updateAddressBookEntry(
        @a_2 AddressBookRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    @o_2("onlinestore/addressbook/delete")
    Object deleteAddressBookEntry(
        @a_2 AddressBookRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UserModel>> continuation
    );

    /**
     * Shipment lookups reuse RegencyRequest and DistrictRequest, the same bodies as
     * lookup/regencies and lookup/districts. Unlike those lookup calls, they carry an
     * x_access_token.
     */
    @o_2("onlinestore/shipment/get_city")
    Object getShipmentCities(
        @a_2 RegencyRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ShipmentCityResponse>> continuation
    );

    @o_2("onlinestore/shipment/get_cost")
    Object getShipmentCost(
        @a_2 CourierPriceRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<CourierPriceResponse>> continuation
    );

    @o_2("onlinestore/shipment/get_province")
    Object getShipmentProvinces(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ShipmentProvinceResponse>> continuation
    );

    /**
     * The subdistrict lookup sends DistrictRequest, the body that lookup/districts uses, but reads
     * ShipmentDistrictResponse.
     */
    @o_2("onlinestore/shipment/get_subdistrict")
    Object getShipmentSubdistricts(
        @a_2 DistrictRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ShipmentDistrictResponse>> continuation
    );

    /* ============================ Transaction Endpoints ============================ */

    @o_2("trx/send")
    Object sendTransaction(
        @a_2 TransactionRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TransactionResponse>> continuation
    );

    /**
     * Same path and same TransactionRequest body as sendTransaction. The four trx/send methods
     * differ only in the result type given to p0_2. Changing the path on one of them alone would
     * route that kind of transaction elsewhere while the other three keep the old path, so edit
     * all four together.
     */
    @o_2("trx/send")
    Object sendBankTransaction(
        @a_2 TransactionRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<BankTransactionResponse>> continuation
    );

    /**
     * Third declaration of trx/send; only the TransactionPostPaidResponse result type sets it
     * apart from the other three.
     */
    @o_2("trx/send")
    Object sendPostPaidTransaction(
        @a_2 TransactionRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TransactionPostPaidResponse>> continuation
    );

    /**
     * Fourth declaration of trx/send; the body type is unchanged, and only the
     * TransactionPrePaidResponse result differs.
     */
    @o_2("trx/send")
    Object sendPrePaidTransaction(
        @a_2 TransactionRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TransactionPrePaidResponse>> continuation
    );

    @o_2("trx/send_bulk")
    Object sendBulkTransaction(
        @a_2 TransactionBulkRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("trx/print_receipt_edit_v2")
    Object editPrintReceipt(
        @a_2 PrintReceiptEditRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PrintOutResponse>> continuation
    );

    @o_2("trx/history_num_only")
    Object getHistoryNumOnly(
        @a_2 HistoryNumOnlyRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<HistoryNumOnlyResponse>> continuation
    );

    /**
     * o_2 is given no path here, unlike every fixed endpoint in this file. The only location in
     * the signature is the url argument, so the address for this call comes from the caller, not
     * from this interface.
     */
    @o_2
    Object fetchTransactionStatus(
        @y_2 String url,
        @a_2 CheckTransactionRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TrxHistoryResponse>> continuation
    );

    /**
     * Also has no fixed path and takes url from the caller. It shares TrxHistoryRequest with
     * fetchTrxHistory but reads a TopUpHistoryResponse.
     */
    @o_2
    Object fetchTopUpHistory(
        @y_2 String url,
        @a_2 TrxHistoryRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TopUpHistoryResponse>> continuation
    );

    /**
     * Same TrxHistoryRequest as fetchTopUpHistory, but the result is TrxHistoryResponse, the type
     * fetchTransactionStatus also uses with a different request.
     */
    @o_2
    Object fetchTrxHistory(
        @y_2 String url,
        @a_2 TrxHistoryRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TrxHistoryResponse>> continuation
    );

    // Selsarix endpoints
    @o_2("selsarix/category_list")
    Object getSelsarixCategories(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<CategoryListSelsarixResponse>> continuation
    );

    @o_2("selsarix/package_list")
    Object getSelsarixPackageList(
        @a_2 PackageListSelsarixRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PackageListSelsarixResponse>> continuation
    );

    // ISIMPLE & Vallevo & Rita endpoints
    @o_2("isimple/package_list")
    Object getIsimplePackageList(
        @a_2 IsimplePackageListRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<IsimplePackageListResponse>> continuation
    );

    /**
     * Vallevo replies with a List of VallevoPackageListResponse, unlike isimple's single response
     * object, although all three package-list calls send IsimplePackageListRequest.
     */
    @o_2("vallevo/package_list")
    Object getVallevoPackageList(
        @a_2 IsimplePackageListRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<List<VallevoPackageListResponse>>> continuation
    );

    /**
     * Rita, like Vallevo, replies with a List and reuses IsimplePackageListRequest.
     */
    @o_2("rita/package_list")
    Object getRitaPackageList(
        @a_2 IsimplePackageListRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<List<RitaPackageListResponse>>> continuation
    );

    // Balance Endpoints
    @o_2("balance/check")
    Object checkBalance(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<BalanceResponse>> continuation
    );

    @o_2("balance/topup")
    Object topUpBalance(
        @a_2 TopUpBankRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TopUpBankResponse>> continuation
    );

    /**
     * The balance transfer sends DownlineTopUpRequest from the downline request types and replies
     * only with MessageResponse.
     */
    @o_2("balance/transfer")
    Object transferBalance(
        @a_2 DownlineTopUpRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    /**
     * Processing a scanned QR sends DownlineScanQrRequest. The generate_qr call below produces a
     * GenerateQrResponse from its own GenerateQrRequest.
     */
    @o_2("balance/proc_qr")
    Object processQrPayment(
        @a_2 DownlineScanQrRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("balance/generate_qr")
    Object generateQr(
        @a_2 GenerateQrRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<GenerateQrResponse>> continuation
    );

    /**
     * Calculation and redemption share PointRedeemRequest, so the same object can go to
     * poin_open_calc first and then to poin_open_redeem.
     */
    @o_2("balance/poin_open_calc")
    Object calculatePointRedeem(
        @a_2 PointRedeemRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PointOpenCalcResponse>> continuation
    );

    @o_2("balance/poin_open_redeem")
    Object redeemPoints(
        @a_2 PointRedeemRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PointOpenRedeemResponse>> continuation
    );

    // Location Endpoints
    @o_2("lookup/provinces")
    Object getProvinces(
        @a_2 ProfileRequest request,
        c_2<? super p0_2<ProvinceResponse>> continuation
    );

    /**
     * The location lookups take no x_access_token; getProvinces sends ProfileRequest, and each
     * deeper level has its own request type.
     */
    @o_2("lookup/regencies")
    Object getRegencies(
        @a_2 RegencyRequest request,
        c_2<? super p0_2<RegencyResponse>> continuation
    );

    @o_2("lookup/districts")
    Object getDistricts(
        @a_2 DistrictRequest request,
        c_2<? super p0_2<DistrictResponse>> continuation
    );

    @o_2("lookup/villages")
    Object getVillages(
        @a_2 VillageRequest request,
        c_2<? super p0_2<VillageResponse>> continuation
    );

    // Customer Credit Endpoints
    @o_2("customer/list")
    Object listCustomers(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<CustomerListResponse>> continuation
    );

    @o_2("customer/add")
    Object addCustomer(
        @a_2 CustomerAddRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("customer/delete")
    Object deleteCustomer(
        @a_2 CustomerDeleteRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("customer/bayar_hutang")
    Object payCustomerCredit(
        @a_2 CustomerPayCreditRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<MessageResponse>> continuation
    );

    @o_2("customer/list_hutang")
    Object listCustomerCredits(
        @a_2 CustomerListCreditRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<CustomerListCreditResponse>> continuation
    );

    // Notes Endpoints
    @o_2("catatan/hutang")
    Object submitDebtNote(
        @a_2 PiutangRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<HutangResponse>> continuation
    );

    /**
     * Shares PiutangRequest with catatan/hutang above, but reads PiutangResponse rather than
     * HutangResponse.
     */
    @o_2("catatan/piutang")
    Object getReceivables(
        @a_2 PiutangRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PiutangResponse>> continuation
    );

    /**
     * Changing a status and uploading a receipt both reply with PiutangMessageResponse, not the
     * MessageResponse used by the customer calls.
     */
    @o_2("catatan/ubah_status")
    Object changeReceivableStatus(
        @a_2 PiutangChangeStatusRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PiutangMessageResponse>> continuation
    );

    @o_2("catatan/upload_struk")
    Object uploadReceiptPhoto(
        @a_2 PiutangUploadReceiptRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<PiutangMessageResponse>> continuation
    );

    // Additional Product Endpoints
    @o_2("product/list")
    Object listProducts(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProductResultResponse>> continuation
    );

    /**
     * Same product/list path as listProducts. This overload sends ProductRequest instead of
     * ProfileRequest and expects the same ProductResultResponse, so a path change here must also
     * be made there.
     */
    @o_2("product/list")
    Object listProductsFiltered(
        @a_2 ProductRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProductResultResponse>> continuation
    );

    @o_2("product/categories")
    Object getProductCategories(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<CategoryProductResponse>> continuation
    );

    @o_2("product/bank_list")
    Object getBankList(
        @a_2 ProfileRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<BankListResponse>> continuation
    );

    /**
     * Getting and updating a selling price use separate request and response types under product/,
     * both in the print model package.
     */
    @o_2("product/get_selling_price")
    Object getSellingPrice(
        @a_2 GetSellingPriceRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<GetSellingPriceResponse>> continuation
    );

    @o_2("product/update_selling_price")
    Object updateSellingPrice(
        @a_2 UpdateSellingPriceRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<UpdateSellingPriceResponse>> continuation
    );

    @o_2("product/serverid_games_list")
    Object getServerIdGames(
        @a_2 ServerIdGameRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ServerIdGameResponse>> continuation
    );

    // Profit Endpoints
    @o_2("trx/profit_summary")
    Object getProfitSummary(
        @a_2 ProfitSummaryRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProfitSummaryResponse>> continuation
    );

    /**
     * Both profit calls sit under trx/, not under a profit path, and each has its own request
     * type.
     */
    @o_2("trx/profit_by_product")
    Object getProfitByProduct(
        @a_2 ProfitByProductRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<ProfitByProductResponse>> continuation
    );

    // Other Endpoints
    @o_2("param/get")
    Object getAppParams(
        @a_2 ProfileRequest request,
        c_2<? super p0_2<AppVersionResponse>> continuation
    );

    /**
     * The fee call sends the same TopUpVirtualAccountRequest as the virtual account registration
     * below. The same object can be priced first and then registered.
     */
    @o_2("nicepay/get_biaya")
    Object getNicePayFee(
        @a_2 TopUpVirtualAccountRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<BillNicePayResponse>> continuation
    );

    @o_2("nicepay/va/registration")
    Object registerVirtualAccountTopUp(
        @a_2 TopUpVirtualAccountRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TopUpVirtualAccountResponse>> continuation
    );

    /**
     * E-wallet and QRIS registration each have their own request and response types. Only the
     * virtual account flow shares its body with the fee call.
     */
    @o_2("nicepay/cvs_ewallet/registration")
    Object registerEWalletTopUp(
        @a_2 TopUpEWalletRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TopUpEWalletResponse>> continuation
    );

    @o_2("nicepay/qris/registration")
    Object registerQrisTopUp(
        @a_2 TopUpQrisRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<TopUpQrisResponse>> continuation
    );

    /**
     * Although it is listed here, this path sits under users/ and is separate from
     * users/check_remaining_rebate. It sends CheckRebateRequest and reads CheckRebateResponse.
     */
    @o_2("users/check_rebate")
    Object checkRebate(
        @a_2 CheckRebateRequest request,
        @i_2("x_access_token") String token,
        c_2<? super p0_2<CheckRebateResponse>> continuation
    );

}
