/*
 * Serves as the fragment-level holder: it sits under an AppComponent and implements a long list of
 * fragment, dialog and injector entry points, so one instance can be cast to whichever of them a
 * screen requests. The body adds only a constructor. Because the class is final and concrete,
 * every abstract method of these interfaces must be met by app.FragmentComponentImpl or by
 * interface defaults. A fragment whose entry point is missing from this list cannot cast the
 * holder to it and fails with ClassCastException.
 */
package app.res;

import app.provider.ComponentBuilder;

/**
 * The list mixes entry points, injectors and component interfaces from many packages. Removing one
 * breaks every caller that casts to it, and adding one requires its methods to be covered by the
 * superclass or by defaults.
 */
public final class ComponentHolder extends app.FragmentComponentImpl implements app.checkout.observers.FirstFragmentEntryPoint,
        app.checkout.observers.SecondFragmentEntryPoint, app.checkout.observers.ThirdFragmentEntryPoint,
        adapter.FragmentEntryPoint, app.creditnote.click.FragmentEntryPoint, app.selsarix.ui.FragmentEntryPoint,
        dashboard.FragmentEntryPoint, app.customer.listeners.FirstFragmentEntryPoint,
        app.customer.listeners.SecondFragmentEntryPoint, app.customer.listeners.ThirdFragmentEntryPoint,
        app.tuple.FirstFragmentEntryPoint, app.tuple.SecondFragmentEntryPoint, app.tuple.ThirdFragmentEntryPoint,
        app.tuple.FourthFragmentEntryPoint, app.search.FragmentEntryPoint, app.history.adapter.FirstFragmentEntryPoint,
        app.history.adapter.SecondFragmentEntryPoint, app.history.adapter.ThirdFragmentEntryPoint,
        app.click.FragmentEntryPoint, app.onlinestore.binding.FragmentEntryPoint, app.checkout.ui.FragmentEntryPoint,
        app.online.adapters.FirstFragmentEntryPoint, app.online.adapters.SecondFragmentEntryPoint,
        app.resetpin.FirstFragmentEntryPoint, app.resetpin.SecondFragmentEntryPoint,
        app.resetpin.ThirdFragmentEntryPoint, app.downline.click.FirstFragmentEntryPoint,
        app.downline.click.SecondFragmentEntryPoint, app.priceplan.FragmentEntryPoint,
        app.products.contacts.FirstFragmentEntryPoint, app.products.contacts.SecondFragmentEntryPoint,
        app.products.contacts.ThirdFragmentEntryPoint, app.products.contacts.FourthFragmentEntryPoint,
        app.features.twentyseven.FirstFragmentEntryPoint, app.features.twentyseven.SecondFragmentEntryPoint,
        app.ui.clickactions.FirstFragmentEntryPoint, app.ui.clickactions.SecondFragmentEntryPoint,
        app.ui.clickactions.ThirdFragmentEntryPoint, app.ui.clickactions.FourthFragmentEntryPoint,
        app.ui.clickactions.FifthFragmentEntryPoint, app.ui.clickactions.SixthFragmentEntryPoint,
        app.ui.clickactions.SeventhFragmentEntryPoint, app.ui.clickactions.EighthFragmentEntryPoint,
        app.ui.clickactions.NinthFragmentEntryPoint, app.ui.clickactions.TenthFragmentEntryPoint,
        app.ui.clickactions.EleventhFragmentEntryPoint, app.ui.clickactions.TwelfthFragmentEntryPoint,
        app.features.fortythree.FragmentEntryPoint, app.features.fortyfour.FragmentEntryPoint,
        app.ui.provy.FirstFragmentEntryPoint, app.ui.provy.SecondFragmentEntryPoint,
        app.ui.provy.ThirdFragmentEntryPoint, app.ui.provy.FourthFragmentEntryPoint,
        ui.transfer.FirstFragmentEntryPoint, ui.transfer.SecondFragmentEntryPoint, topup.FirstFragmentEntryPoint,
        topup.SecondFragmentEntryPoint, topup.ThirdFragmentEntryPoint, topup.FourthFragmentEntryPoint,
        entrypoint.BillPaymentEntryPoint, entrypoint.EnterPINEntryPoint, entrypoint.PaymentEntryPoint,
        entrypoint.BottomSheetInputIDEntryPoint, entrypoint.DataPackageAllEntryPoint,
        entrypoint.DataPackageDailyEntryPoint, entrypoint.DataPackageMonthlyEntryPoint,
        entrypoint.DataPackageWeeklyEntryPoint, entrypoint.DataPackageProviderEntryPoint,
        entrypoint.PulsaProviderEntryPoint, entrypoint.SmsProviderEntryPoint, entrypoint.TelefonProviderEntryPoint,
        entrypoints.NominalFreeCheckoutEntryPoint, entrypoints.NominalFreeDetailEntryPoint,
        customerentry.CustomerOptionListEntryPoint, credit.FragmentComponentEntryPoint,
        dashboard.DashboardFragmentComponent, injectors.CustomerAddInjector, injectors.CustomerDeleteInjector,
        injectors.CustomerPayInjector, di.FavoriteMenuComponent, di.OthersMenuComponent, di.PPOBComponent,
        di.TopUpComponent, di.CheckIDBankFragment_GeneratedInjector, di.DetailTransferPromoFragment_GeneratedInjector,
        history.HistoryFragmentComponent, history.HistoryTopUpFragmentComponent,
        history.HistoryTrxFragmentComponent, receipt.GeneratedComponent,
        onlinestore.OnlineStoreFragment_GeneratedInjector, checkout.CheckoutPINOnlineStoreModal_GeneratedInjector,
        components.ResetMarkupEntryPoint, components.SetAllMarkupEntryPoint,
        app.priceplan.PricePlanFragmentComponent, tventry.TvFragmentEntryPoint,
        checkoutplnentry.CheckoutPLNFragmentEntryPoint, detailplnentry.DetailNormeFenFragmentEntryPoint,
        selsarix.CheckOutSelsarixFragmentComponent, topup.ExpiredOvoFragmentInjector,
        topup.InputDataEWalletFragmentInjector, topup.TopUpBankConfirmFragmentInjector,
        topup.TopUpMerchantConfirmFragmentInjector, app.ui.common.DialogComponentEntryPoint,
        app.ui.common.FragmentEntryPoint, app.hilt.viewmodel.FragmentEntryPoint, ComponentBuilder {

    // Takes the activity-level component this fragment scope belongs to and passes it straight to
    // the superclass; this class holds no state of its own.
    public ComponentHolder(AppComponent component) {
        super(component);
    }
}
