package com.welretix.ui.products.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.provider.ValueProvider
import injection.ComponentHolder
import uihelpers.ButtonUtils

// The Hilt bases of the @AndroidEntryPoint bill tabs that the tree lacks (Samsat, MultiFinance,
// Asuransi, PBB), as for the other tabs: the fragment component over the host's, and the view
// models the graph builds. Nothing is injected into these tabs; they read the host's session.

abstract class PaymentTabBase : Fragment(), ValueProvider {
    private val holder by lazy { ComponentHolder(this) }

    override fun getValue(): Any = holder.value

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ButtonUtils.wrapFactory(this, super.defaultViewModelProviderFactory)
}

abstract class Hilt_SamsatFragment : PaymentTabBase()

abstract class Hilt_MultiFinanceFragment : PaymentTabBase()

abstract class Hilt_AsuransiFragment : PaymentTabBase()

abstract class Hilt_PBBFragment : PaymentTabBase()
