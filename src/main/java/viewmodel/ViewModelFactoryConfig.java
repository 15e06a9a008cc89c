package viewmodel;

/**
 * Another name of app.addressbook.databinding.VoucherGameItemBinding in its view-model factory role
 * (the application, the set of view-model class names the graph builds, and the view-model
 * component builder; see createViewModelFactory).
 */
public final class ViewModelFactoryConfig extends app.addressbook.databinding.VoucherGameItemBinding {

    public ViewModelFactoryConfig(Object application, Object viewModelKeys, Object componentBuilder, int kind) {
        super(application, viewModelKeys, componentBuilder, kind);
    }
}
