/*
 * Sets up an activity through data binding. onCreate inflates initLayout(), creates the view model
 * by the class's second type argument, binds it to the variable initBR(), and then calls initView.
 * Subclasses supply only those three hooks and the two type arguments. It also carries small
 * helpers for navigation and toasts.
 */
package com.torvato.lib_base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torvato.lib_base.viewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/** Activity whose layout is inflated through data binding, with its view model bound to the variable initBR(). */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Set in onCreate before initView runs.
     */
    protected VB binding;
    protected VM viewModel;
    protected FragmentActivity mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // Lets LiveData used in the layout's expressions update the views.
        binding.setLifecycleOwner(this);
        viewModel = createViewModel(this, getClass());
        // If the layout has no variable with the id initBR(), setVariable returns false and
        // nothing is bound.
        binding.setVariable(initBR(), viewModel);
        // Runs last, so the binding and the view model are ready.
        initView();
    }

    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> screen) {
        // Used only if no superclass has type arguments.
        Class<?> type = BaseViewModel.class;
        // Walks up from the concrete class. For class A extends BaseMvvmActivity<AB, AVM>, A's
        // generic superclass is parameterized, and index 1 gives AVM.
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                // The first parameterized superclass wins. If its second argument is a type
                // variable rather than a class, the cast throws.
                type = (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
                break;
            }
        }
        // The provider returns the owner's existing instance if there is one, so it survives
        // configuration changes.
        return (VM) new ViewModelProvider(owner).get((Class<BaseViewModel>) type);
    }

    public void navigateTo(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void navigateToWithBundle(Class<?> activity, Bundle bundle) {
        startActivity(new Intent(this, activity).putExtras(bundle));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
