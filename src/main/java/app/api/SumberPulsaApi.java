/*
 * Declares the Retrofit service contract for one HTTP backend. Each method is a POST whose body is
 * a request model, serialized by whatever converter the Retrofit instance is built with. Each
 * reply is wrapped in retrofit2.Response, so callers read the status code and error body
 * themselves instead of catching an exception on a non-2xx reply. Each method takes a trailing
 * Continuation and returns Object, which is how a Kotlin suspend function looks from Java, so
 * Retrofit runs the call off the caller's thread and resumes the coroutine with the Response. Most
 * calls pass the session token in an x_access_token header, and the caller supplies it on every
 * call because nothing here stores it. Paths are relative to the builder's base URL, except for
 * three history calls that take the address as an argument.
 */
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

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Retrofit.create builds the implementation as a runtime proxy. The interface holds no fields or
 * state, so nothing here enforces an order of calls between methods. An annotation error, such as
 * a missing body or path, fails when the method is first used, not at compile time.
 */
public interface SumberPulsaApi {

    /* ============================ Users Endpoints ============================ */

    @POST("users/register")
    Object register(@Body RegisterRequest request, Continuation<? super Response<UserModel>> continuation);

    /**
     * Sends a VerifyCode body with no token header, as register does, so it can run before any
     * session exists. The reply is decoded into the same UserModel type that register and the
     * login calls use, so one parser covers the whole sign-up and sign-in group.
     */
    @POST("users/register_otp")
    Object requestRegisterOtp(@Body VerifyCode request, Continuation<? super Response<UserModel>> continuation);

    /**
     * This is the only method that sends a signatureapps header, and it sends no access token. The
     * caller must pass the signature value. If the argument is null, Retrofit leaves the header
     * out rather than sending it empty.
     */
    @POST("users/login")
    Object login(
        @Body LoginRequest request,
        @Header("signatureapps") String signature,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Uses the same VerifyCode body as requestRegisterOtp and requestResetPasswordOtp, so only the
     * path tells the server which flow the code belongs to. Reusing a VerifyCode object across
     * flows sends whatever fields it already holds.
     */
    @POST("users/login_entry_otp")
    Object requestLoginEntryOtp(@Body VerifyCode request, Continuation<? super Response<UserModel>> continuation);

    /**
     * Takes LoginByOtpRequest rather than VerifyCode. Like login, it sends no token header, and it
     * decodes into UserModel.
     */
    @POST("users/login_by_otp")
    Object loginByOtp(@Body LoginByOtpRequest request, Continuation<? super Response<UserModel>> continuation);

    /**
     * Sends x_access_token, taken from the String argument on each call. If the argument is null,
     * Retrofit omits the header, so the request goes out unauthenticated rather than failing
     * locally.
     */
    @POST("users/change_referral")
    Object changeReferral(
        @Body ChangeReferralRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Shares the VerifyCode body with the other code requests and, like resetPassword below,
     * carries no token header.
     */
    @POST("users/reset_pass_otp")
    Object requestResetPasswordOtp(@Body VerifyCode request, Continuation<? super Response<UserModel>> continuation);

    /**
     * Untokened, like the code requests above it. The reply is decoded as UserModel, so callers
     * check Response.isSuccessful and the body or error body to learn whether the reset was
     * accepted.
     */
    @POST("users/reset_pass")
    Object resetPassword(@Body ResetPasswordRequest request, Continuation<? super Response<UserModel>> continuation);

    /**
     * Both PIN calls need the access token, unlike the password-reset pair. This one sends
     * VerifyPINCode rather than VerifyCode, so the two request types are not interchangeable.
     */
    @POST("users/reset_pin_otp")
    Object verifyResetPinOtp(
        @Body VerifyPINCode request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Sends ResetPINRequest with the token and decodes into UserModel, matching verifyResetPinOtp
     * above.
     */
    @POST("users/reset_pin")
    Object resetPin(
        @Body ResetPINRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Sends ProfileRequest, the general-purpose body reused by many calls here, including
     * getProfile, getBanner, checkBalance, the category and list calls, and the location and
     * parameter lookups.
     */
    @POST("users/logout")
    Object logout(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * changePin, changePassword, updateEmail and updateProfile each send their own request type
     * with the token. All four decode the reply into UserModel, so callers can share one handler
     * for them.
     */
    @POST("users/change_pin")
    Object changePin(
        @Body ChangePINRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    @POST("users/change_pass")
    Object changePassword(
        @Body ChangePasswordRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    @POST("users/email_update")
    Object updateEmail(
        @Body ChangeEmailRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    @POST("users/profile_update")
    Object updateProfile(
        @Body UpdateProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * The reply type parameter is BannerRequest, a class from the request package. The converter
     * therefore fills that class from the response body, and any change to BannerRequest also
     * changes how this reply is parsed.
     */
    @POST("users/banner")
    Object getBanner(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<BannerRequest>> continuation
    );

    /**
     * Sends the same ProfileRequest as logout and getBanner but decodes into ProfileResponse.
     */
    @POST("users/profile")
    Object getProfile(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProfileResponse>> continuation
    );

    /**
     * There are no multipart parts anywhere in the interface, so any image data has to travel
     * inside UpdatePhotoRequest as an ordinary body. The reply is decoded as BalanceResponse, the
     * same type checkBalance returns.
     */
    @POST("users/upload_kyc")
    Object uploadKyc(
        @Body UpdatePhotoRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<BalanceResponse>> continuation
    );

    /**
     * Decodes into RemainingRebateResponse from the downline package. checkRebate, at the end of
     * the interface, is a separate users path with its own request and reply types.
     */
    @POST("users/check_remaining_rebate")
    Object checkRemainingRebate(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<RemainingRebateResponse>> continuation
    );

    /* ============================ Downline Endpoints ============================ */

    @POST("downline/summary")
    Object getDownlineSummary(
        @Body DownlineSummaryRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<DownlineSummaryResponse>> continuation
    );

    /**
     * Shares DownlineSummaryRequest with getDownlineSummary, so one request object can feed both
     * calls. Only the reply types differ: TrxSuccessDownlineResponse here and
     * DownlineSummaryResponse there.
     */
    @POST("downline/success_trx_count")
    Object getDownlineSuccessTrxCount(
        @Body DownlineSummaryRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TrxSuccessDownlineResponse>> continuation
    );

    /**
     * Decodes into DownlineListResponse, the same type listSubDownlines returns, so one list
     * handler can serve both.
     */
    @POST("downline/list")
    Object listDownlines(
        @Body DownlineListRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<DownlineListResponse>> continuation
    );

    /**
     * Differs from listDownlines only in path and request type (SubDownlineListRequest). The reply
     * type is shared.
     */
    @POST("downline/subdownline_list")
    Object listSubDownlines(
        @Body SubDownlineListRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<DownlineListResponse>> continuation
    );

    /**
     * Decodes into MessageResponse, the shared reply type. The same type is returned by the plan
     * delete, apply and unapply calls, resetAllMarkup, setAllMarkup, sendBulkTransaction,
     * transferBalance, processQrPayment, addCustomer, deleteCustomer and payCustomerCredit.
     */
    @POST("downline/register")
    Object registerDownline(
        @Body DownlineRegisterRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * The paths say markup_plan while the model types say PricePlan. This list call and
     * createReplaceMarkupPlan both decode into PricePlanResponse.
     */
    @POST("downline/markup_plan/list")
    Object listMarkupPlans(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PricePlanResponse>> continuation
    );

    /**
     * The only call that decodes PricePlanProductResponse. It takes GetPricePlanProductRequest
     * rather than the ProfileRequest used for the plan list.
     */
    @POST("downline/markup_plan/get_detail")
    Object getMarkupPlanDetail(
        @Body GetPricePlanProductRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PricePlanProductResponse>> continuation
    );

    /**
     * A single path covers both creating and replacing a plan. Which one happens depends on the
     * request contents and the server, not on anything in this interface. The reply is decoded as
     * a PricePlanResponse, like listMarkupPlans.
     */
    @POST("downline/markup_plan/create_replace")
    Object createReplaceMarkupPlan(
        @Body CreateReplacePricePlanRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PricePlanResponse>> continuation
    );

    /**
     * Sends DeletePricePlanRequest and decodes the shared MessageResponse.
     */
    @POST("downline/markup_plan/delete")
    Object deleteMarkupPlan(
        @Body DeletePricePlanRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * This path is the single segment markup_plan_apply, not a child of markup_plan/ like its
     * neighbours. Editing one of these paths does not change the others.
     */
    @POST("downline/markup_plan_apply")
    Object applyMarkupPlan(
        @Body ApplyPricePlanRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * Sends UnapplyPricePlanRequest under markup_plan/unapply and decodes MessageResponse,
     * mirroring applyMarkupPlan.
     */
    @POST("downline/markup_plan/unapply")
    Object unapplyMarkupPlan(
        @Body UnapplyPricePlanRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * getDownlineSummaryTransfer and getDownlineDetailTransfer send the same
     * DownlineDetailSummaryTransferRequest type. One decodes DownlineSummaryTransferResponse, the
     * other DownlineDetailTransferResponse.
     */
    @POST("downline/summary_transfer")
    Object getDownlineSummaryTransfer(
        @Body DownlineDetailSummaryTransferRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<DownlineSummaryTransferResponse>> continuation
    );

    /**
     * Same body type as the summary call above, sent to the detail_transfer path.
     */
    @POST("downline/detail_transfer")
    Object getDownlineDetailTransfer(
        @Body DownlineDetailSummaryTransferRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<DownlineDetailTransferResponse>> continuation
    );

    /**
     * Sends DownlineMutationCheckRequest to balance_mutation and decodes
     * DownlineMutationCheckResponse.
     */
    @POST("downline/balance_mutation")
    Object checkDownlineBalanceMutation(
        @Body DownlineMutationCheckRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<DownlineMutationCheckResponse>> continuation
    );

    /**
     * Paired with setAllMarkup below. This one sends MarkupResetAllRequest to markup_reset_all,
     * the other sends SetAllMarkupRequest to markup, and both decode MessageResponse.
     */
    @POST("downline/markup_reset_all")
    Object resetAllMarkup(
        @Body MarkupResetAllRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * The path is just downline/markup, and the body type, not the path, carries the "all"
     * meaning.
     */
    @POST("downline/markup")
    Object setAllMarkup(
        @Body SetAllMarkupRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /* ============================ Onlinestore Endpoints ============================ */

    @POST("onlinestore/trx/order")
    Object placeOnlineStoreOrder(
        @Body OrderOnlineStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<OrderOnlineStoreResponse>> continuation
    );

    /**
     * checkOnlineStoreOrder, trackOrder and markOrderReceived all send
     * OrderCheckOnlineStoreRequest, so one request object can drive all three. Each decodes a
     * different reply type.
     */
    @POST("onlinestore/trx/order_check")
    Object checkOnlineStoreOrder(
        @Body OrderCheckOnlineStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<OrderCheckOnlineStoreResponse>> continuation
    );

    /**
     * Same body as checkOnlineStoreOrder, decoded into OrderTrackOnlineStoreResponse.
     */
    @POST("onlinestore/trx/order_track")
    Object trackOrder(
        @Body OrderCheckOnlineStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<OrderTrackOnlineStoreResponse>> continuation
    );

    /**
     * Decodes into ErrorMessageResponse rather than a dedicated type, so callers read the outcome
     * from that model's fields as well as from the status code.
     */
    @POST("onlinestore/trx/order_received")
    Object markOrderReceived(
        @Body OrderCheckOnlineStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ErrorMessageResponse>> continuation
    );

    /**
     * getProductList, getProductNews and searchProducts share ProductStoreRequest and
     * ProductStoreResponse, and only the path tells them apart. All three sit under a public path
     * yet still send the token header.
     */
    @POST("onlinestore/public/product_list")
    Object getProductList(
        @Body ProductStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProductStoreResponse>> continuation
    );

    /**
     * Identical in shape to getProductList, differing only in the product_news path.
     */
    @POST("onlinestore/public/product_news")
    Object getProductNews(
        @Body ProductStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProductStoreResponse>> continuation
    );

    /**
     * Same request and reply types as the two calls above. The search input travels inside
     * ProductStoreRequest.
     */
    @POST("onlinestore/public/product_search")
    Object searchProducts(
        @Body ProductStoreRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProductStoreResponse>> continuation
    );

    /**
     * Takes the general ProfileRequest and decodes ProductStoreByCategoryResponse. This is a
     * different type from the CategoryProductResponse that getProductCategories returns for the
     * product path.
     */
    @POST("onlinestore/public/product_categories")
    Object getPublicProductCategories(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProductStoreByCategoryResponse>> continuation
    );

    /**
     * get_all decodes AllAddressBookResponse, and get_main, below, decodes
     * MainAddressBookResponse. Both send ProfileRequest.
     */
    @POST("onlinestore/addressbook/get_all")
    Object getAllAddressBooks(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<AllAddressBookResponse>> continuation
    );

    /**
     * Same body as getAllAddressBooks, with a different path and reply type.
     */
    @POST("onlinestore/addressbook/get_main")
    Object getMainAddressBook(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MainAddressBookResponse>> continuation
    );

    /**
     * Create, update and delete all send AddressBookRequest and decode UserModel, so the request
     * contents alone tell the server which entry is meant.
     */
    @POST("onlinestore/addressbook/create")
    Object createAddressBookEntry(
        @Body AddressBookRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Same types as createAddressBookEntry. Only the update path differs.
     */
    @POST("onlinestore/addressbook/update")
    Object updateAddressBookEntry(
        @Body AddressBookRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Same types again. The entry to delete is identified by what the AddressBookRequest holds.
     */
    @POST("onlinestore/addressbook/delete")
    Object deleteAddressBookEntry(
        @Body AddressBookRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UserModel>> continuation
    );

    /**
     * Reuses RegencyRequest from the location lookups, but sends the token and decodes
     * ShipmentCityResponse. It is therefore a separate source from getRegencies, which sends no
     * token and decodes RegencyResponse.
     */
    @POST("onlinestore/shipment/get_city")
    Object getShipmentCities(
        @Body RegencyRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ShipmentCityResponse>> continuation
    );

    /**
     * Sends CourierPriceRequest and decodes CourierPriceResponse.
     */
    @POST("onlinestore/shipment/get_cost")
    Object getShipmentCost(
        @Body CourierPriceRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<CourierPriceResponse>> continuation
    );

    /**
     * Provinces for shipment come from this tokened call as ShipmentProvinceResponse, not from
     * getProvinces.
     */
    @POST("onlinestore/shipment/get_province")
    Object getShipmentProvinces(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ShipmentProvinceResponse>> continuation
    );

    /**
     * Reuses DistrictRequest, as getDistricts does, but decodes ShipmentDistrictResponse and
     * requires the token.
     */
    @POST("onlinestore/shipment/get_subdistrict")
    Object getShipmentSubdistricts(
        @Body DistrictRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ShipmentDistrictResponse>> continuation
    );

    /* ============================ Transaction Endpoints ============================ */

    @POST("trx/send")
    Object sendTransaction(
        @Body TransactionRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TransactionResponse>> continuation
    );

    /** The customer check of a check product, on the transaction path with its check variant. */
    @POST("trx/send")
    Object checkCustomers(
        @Body com.welretix.model.request.CustomersRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<com.welretix.model.response.TransactionResponse>> continuation
    );

    /**
     * Same trx/send path and TransactionRequest type as sendTransaction. Retrofit decodes the
     * reply into whichever type the chosen method declares, here BankTransactionResponse. The
     * caller therefore picks the method whose reply type matches the body it expects, and a
     * mismatch surfaces only as a conversion failure or unset fields.
     */
    @POST("trx/send")
    Object sendBankTransaction(
        @Body TransactionRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<BankTransactionResponse>> continuation
    );

    /**
     * A third trx/send variant, decoding TransactionPostPaidResponse from the same request type.
     */
    @POST("trx/send")
    Object sendPostPaidTransaction(
        @Body TransactionRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TransactionPostPaidResponse>> continuation
    );

    /**
     * A fourth trx/send variant, decoding TransactionPrePaidResponse.
     */
    @POST("trx/send")
    Object sendPrePaidTransaction(
        @Body TransactionRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TransactionPrePaidResponse>> continuation
    );

    /**
     * Sends TransactionBulkRequest to send_bulk and decodes only a MessageResponse, not per-item
     * transaction models.
     */
    @POST("trx/send_bulk")
    Object sendBulkTransaction(
        @Body TransactionBulkRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * Sends PrintReceiptEditRequest to print_receipt_edit_v2 and decodes PrintOutResponse.
     */
    @POST("trx/print_receipt_edit_v2")
    Object editPrintReceipt(
        @Body PrintReceiptEditRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PrintOutResponse>> continuation
    );

    /**
     * Sends HistoryNumOnlyRequest and decodes HistoryNumOnlyResponse.
     */
    @POST("trx/history_num_only")
    Object getHistoryNumOnly(
        @Body HistoryNumOnlyRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<HistoryNumOnlyResponse>> continuation
    );

    @POST
    Object fetchTransactionStatus(
        @Url String url,
        @Body CheckTransactionRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TrxHistoryResponse>> continuation
    );

    /**
     * Takes the same TrxHistoryRequest type as fetchTrxHistory but decodes TopUpHistoryResponse.
     * Nothing here checks that the URL passed in matches this reply type, so that pairing is up to
     * the caller.
     */
    @POST
    Object fetchTopUpHistory(
        @Url String url,
        @Body TrxHistoryRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TopUpHistoryResponse>> continuation
    );

    /**
     * Like the two calls above, the address comes from the url argument. This one decodes
     * TrxHistoryResponse.
     */
    @POST
    Object fetchTrxHistory(
        @Url String url,
        @Body TrxHistoryRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TrxHistoryResponse>> continuation
    );

    // Selsarix endpoints
    @POST("selsarix/category_list")
    Object getSelsarixCategories(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<CategoryListSelsarixResponse>> continuation
    );

    /**
     * Follows getSelsarixCategories. The package list takes its own PackageListSelsarixRequest
     * rather than ProfileRequest, and decodes PackageListSelsarixResponse.
     */
    @POST("selsarix/package_list")
    Object getSelsarixPackageList(
        @Body PackageListSelsarixRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PackageListSelsarixResponse>> continuation
    );

    // ISIMPLE & Vallevo & Rita endpoints
    @POST("isimple/package_list")
    Object getIsimplePackageList(
        @Body IsimplePackageListRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<IsimplePackageListResponse>> continuation
    );

    /**
     * Vallevo replies with a List of VallevoPackageListResponse, unlike isimple's single response
     * object, although all three package-list calls send IsimplePackageListRequest.
     */
    @POST("vallevo/package_list")
    Object getVallevoPackageList(
        @Body IsimplePackageListRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<List<VallevoPackageListResponse>>> continuation
    );

    /**
     * Rita, like Vallevo, replies with a List and reuses IsimplePackageListRequest.
     */
    @POST("rita/package_list")
    Object getRitaPackageList(
        @Body IsimplePackageListRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<List<RitaPackageListResponse>>> continuation
    );

    // Balance Endpoints
    @POST("balance/check")
    Object checkBalance(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<BalanceResponse>> continuation
    );

    /**
     * Sends TopUpBankRequest to balance/topup and decodes TopUpBankResponse.
     */
    @POST("balance/topup")
    Object topUpBalance(
        @Body TopUpBankRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TopUpBankResponse>> continuation
    );

    /**
     * Sends DownlineTopUpRequest, a type from the downline package, under the balance path, and
     * decodes the shared MessageResponse.
     */
    @POST("balance/transfer")
    Object transferBalance(
        @Body DownlineTopUpRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * Sends DownlineScanQrRequest to proc_qr and decodes MessageResponse.
     */
    @POST("balance/proc_qr")
    Object processQrPayment(
        @Body DownlineScanQrRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * Sends GenerateQrRequest and decodes GenerateQrResponse, the only method returning that type.
     */
    @POST("balance/generate_qr")
    Object generateQr(
        @Body GenerateQrRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<GenerateQrResponse>> continuation
    );

    /**
     * The calculation and the redeem send the same PointRedeemRequest type, so one built object
     * can be sent to both calls. Each decodes its own reply type.
     */
    @POST("balance/poin_open_calc")
    Object calculatePointRedeem(
        @Body PointRedeemRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PointOpenCalcResponse>> continuation
    );

    /**
     * Same body type as calculatePointRedeem, decoded into PointOpenRedeemResponse.
     */
    @POST("balance/poin_open_redeem")
    Object redeemPoints(
        @Body PointRedeemRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PointOpenRedeemResponse>> continuation
    );

    // Location Endpoints
    @POST("lookup/provinces")
    Object getProvinces(
        @Body ProfileRequest request,
        Continuation<? super Response<ProvinceResponse>> continuation
    );

    /**
     * The four lookup calls take no token parameter at all, so they send no x_access_token header.
     * Each uses its own request and reply type.
     */
    @POST("lookup/regencies")
    Object getRegencies(
        @Body RegencyRequest request,
        Continuation<? super Response<RegencyResponse>> continuation
    );

    /**
     * Sends DistrictRequest without a token, in contrast to getShipmentSubdistricts, which sends
     * the same body type with one.
     */
    @POST("lookup/districts")
    Object getDistricts(
        @Body DistrictRequest request,
        Continuation<? super Response<DistrictResponse>> continuation
    );

    /**
     * Sends VillageRequest and decodes VillageResponse, with no token.
     */
    @POST("lookup/villages")
    Object getVillages(
        @Body VillageRequest request,
        Continuation<? super Response<VillageResponse>> continuation
    );

    // Customer Credit Endpoints
    @POST("customer/list")
    Object listCustomers(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<CustomerListResponse>> continuation
    );

    /**
     * Sends CustomerAddRequest and decodes the shared MessageResponse.
     */
    @POST("customer/add")
    Object addCustomer(
        @Body CustomerAddRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * Sends CustomerDeleteRequest and decodes MessageResponse.
     */
    @POST("customer/delete")
    Object deleteCustomer(
        @Body CustomerDeleteRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * Sends CustomerPayCreditRequest to customer/bayar_hutang and decodes MessageResponse.
     */
    @POST("customer/bayar_hutang")
    Object payCustomerCredit(
        @Body CustomerPayCreditRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<MessageResponse>> continuation
    );

    /**
     * The only customer call with a dedicated list reply, CustomerListCreditResponse. It is driven
     * by CustomerListCreditRequest.
     */
    @POST("customer/list_hutang")
    Object listCustomerCredits(
        @Body CustomerListCreditRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<CustomerListCreditResponse>> continuation
    );

    // Notes Endpoints
    @POST("catatan/hutang")
    Object submitDebtNote(
        @Body PiutangRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<HutangResponse>> continuation
    );

    /**
     * Sends the same PiutangRequest type as submitDebtNote, but to catatan/piutang, and decodes
     * PiutangResponse rather than HutangResponse.
     */
    @POST("catatan/piutang")
    Object getReceivables(
        @Body PiutangRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PiutangResponse>> continuation
    );

    /**
     * Status change and receipt upload both decode PiutangMessageResponse, each from its own
     * request type.
     */
    @POST("catatan/ubah_status")
    Object changeReceivableStatus(
        @Body PiutangChangeStatusRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PiutangMessageResponse>> continuation
    );

    /**
     * As with uploadKyc, no multipart part is used, so the receipt content has to be carried
     * inside PiutangUploadReceiptRequest.
     */
    @POST("catatan/upload_struk")
    Object uploadReceiptPhoto(
        @Body PiutangUploadReceiptRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<PiutangMessageResponse>> continuation
    );

    // Additional Product Endpoints
    @POST("product/list")
    Object listProducts(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProductResultResponse>> continuation
    );

    /**
     * Same product/list path and reply type as listProducts, but with ProductRequest as the body,
     * so the two methods differ only in what the request carries.
     */
    @POST("product/list")
    Object listProductsFiltered(
        @Body ProductRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProductResultResponse>> continuation
    );

    /**
     * Decodes CategoryProductResponse, a separate type from the ProductStoreByCategoryResponse
     * used by the online store categories call.
     */
    @POST("product/categories")
    Object getProductCategories(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<CategoryProductResponse>> continuation
    );

    /**
     * Sends ProfileRequest and decodes BankListResponse.
     */
    @POST("product/bank_list")
    Object getBankList(
        @Body ProfileRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<BankListResponse>> continuation
    );

    /**
     * getSellingPrice and updateSellingPrice use separate request and reply types from the print
     * package.
     */
    @POST("product/get_selling_price")
    Object getSellingPrice(
        @Body GetSellingPriceRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<GetSellingPriceResponse>> continuation
    );

    /**
     * Sends UpdateSellingPriceRequest and decodes UpdateSellingPriceResponse.
     */
    @POST("product/update_selling_price")
    Object updateSellingPrice(
        @Body UpdateSellingPriceRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<UpdateSellingPriceResponse>> continuation
    );

    /**
     * Sends ServerIdGameRequest to serverid_games_list and decodes ServerIdGameResponse.
     */
    @POST("product/serverid_games_list")
    Object getServerIdGames(
        @Body ServerIdGameRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ServerIdGameResponse>> continuation
    );

    // Profit Endpoints
    @POST("trx/profit_summary")
    Object getProfitSummary(
        @Body ProfitSummaryRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProfitSummaryResponse>> continuation
    );

    /**
     * Like getProfitSummary, this lives under the trx path, with its own ProfitByProductRequest
     * and ProfitByProductResponse types.
     */
    @POST("trx/profit_by_product")
    Object getProfitByProduct(
        @Body ProfitByProductRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<ProfitByProductResponse>> continuation
    );

    // Other Endpoints
    @POST("param/get")
    Object getAppParams(
        @Body ProfileRequest request,
        Continuation<? super Response<AppVersionResponse>> continuation
    );

    /**
     * Sends the same TopUpVirtualAccountRequest type as registerVirtualAccountTopUp, so one
     * request type serves both the fee query and the registration. The fee query decodes
     * BillNicePayResponse.
     */
    @POST("nicepay/get_biaya")
    Object getNicePayFee(
        @Body TopUpVirtualAccountRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<BillNicePayResponse>> continuation
    );

    /**
     * Registration for the virtual account, decoding TopUpVirtualAccountResponse.
     */
    @POST("nicepay/va/registration")
    Object registerVirtualAccountTopUp(
        @Body TopUpVirtualAccountRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TopUpVirtualAccountResponse>> continuation
    );

    /**
     * Sends TopUpEWalletRequest to the cvs_ewallet registration path and decodes
     * TopUpEWalletResponse.
     */
    @POST("nicepay/cvs_ewallet/registration")
    Object registerEWalletTopUp(
        @Body TopUpEWalletRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TopUpEWalletResponse>> continuation
    );

    /**
     * Sends TopUpQrisRequest and decodes TopUpQrisResponse, a different type from the
     * GenerateQrResponse of the balance path.
     */
    @POST("nicepay/qris/registration")
    Object registerQrisTopUp(
        @Body TopUpQrisRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<TopUpQrisResponse>> continuation
    );

    /**
     * A users path placed at the end of the interface. It sends CheckRebateRequest and decodes
     * CheckRebateResponse, separate from checkRemainingRebate, which sends ProfileRequest.
     */
    @POST("users/check_rebate")
    Object checkRebate(
        @Body CheckRebateRequest request,
        @Header("x_access_token") String token,
        Continuation<? super Response<CheckRebateResponse>> continuation
    );

}
