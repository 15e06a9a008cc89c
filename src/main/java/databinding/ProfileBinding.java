package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding merged for several screens. The constructor below is fragment_keagenan_bottom_sheet's:
 * its seven ImageViews (btn_downline, btn_get_balance, btn_near_agent, btn_rebate, btn_scan_qr,
 * btn_tf_balance, icon_close) go into extras, tvAgent, avatar, tvIntro, actionButton,
 * secondaryView and iconView, the order of its click listeners 0 to 6. The profit screen's and
 * the price-plan screen's fields (btnFilter ... refresher) stay null in this variant.
 */
public final class ProfileBinding {
    public final ConstraintLayout root;
    public final Barrier barrierRowFirst;
    public final View extras, tvAgent, avatar, tvIntro, actionButton, secondaryView, iconView;
    public final TextView labelDownline, labelMintaSaldo, labelNearAgent, labelScanQr, labelTfBalance, agentText, introText;

    public final View btnFilter, edtSearch, llSaleBuy, loadingIndicator, rlProfit, rvList, tvFilterDesc, tvProfit, tvTotalSale, wrapperEmpty, refresher;
    public final TextView tvTotalCapital;

    public ProfileBinding(ConstraintLayout root, Barrier barrierRowFirst, ImageView btnDownline, ImageView btnGetBalance, ImageView btnNearAgent, ImageView btnRebate, ImageView btnScanQr, ImageView btnTfBalance, ImageView iconClose, TextView labelDownline, TextView labelMintaSaldo, TextView labelNearAgent, TextView labelScanQr, TextView labelTfBalance, TextView tvAgent, TextView tvIntro) {
        this.root = root;
        this.barrierRowFirst = barrierRowFirst;
        this.extras = btnDownline;
        this.tvAgent = btnGetBalance;
        this.avatar = btnNearAgent;
        this.tvIntro = btnRebate;
        this.actionButton = btnScanQr;
        this.secondaryView = btnTfBalance;
        this.iconView = iconClose;
        this.labelDownline = labelDownline;
        this.labelMintaSaldo = labelMintaSaldo;
        this.labelNearAgent = labelNearAgent;
        this.labelScanQr = labelScanQr;
        this.labelTfBalance = labelTfBalance;
        this.agentText = tvAgent;
        this.introText = tvIntro;
        this.btnFilter = null;
        this.edtSearch = null;
        this.llSaleBuy = null;
        this.loadingIndicator = null;
        this.rlProfit = null;
        this.rvList = null;
        this.tvFilterDesc = null;
        this.tvProfit = null;
        this.tvTotalSale = null;
        this.wrapperEmpty = null;
        this.refresher = null;
        this.tvTotalCapital = null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
